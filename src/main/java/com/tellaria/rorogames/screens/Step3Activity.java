package com.tellaria.rorogames.screens;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.tellaria.rorogames.cars.R;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.ui.StepActivity;

public final class Step3Activity
        extends StepActivity {
    public final Lazy nextIntent;

    @Override
    public Intent getModIntent() {
        return (Intent) nextIntent.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().textView.setText(getString(R.string.text_3));
        // Shown on every onCreate, so again after the activity is recreated, such as on rotation.
        Object value = ratingDialog.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ratingDialog>(...)");
        ((AlertDialog) value).show();
    }

    /**
     * The Intent is built in the factory because the Context is not attached while the constructor
     * runs.
     */
    public Step3Activity() {
        final class NextIntentFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Leads on to Step4Activity.
                return new Intent(Step3Activity.this, Step4Activity.class);
            }

            public NextIntentFactory() {
                super(0);
            }
        }
        nextIntent = LazyKt.lazy(new NextIntentFactory());
    }
}
