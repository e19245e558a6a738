package com.tellaria.rorogames.screens;

import android.content.Intent;
import android.os.Bundle;

import com.tellaria.rorogames.cars.R;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.StepActivity;

public final class Step4Activity
        extends StepActivity {
    public final Lazy nextIntent;

    @Override
    public Intent getModIntent() {
        return (Intent) nextIntent.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBinding().textView.setText(getString(R.string.text_4));
    }

    /**
     * The Intent is built in the factory because the Context is not attached while the constructor
     * runs.
     */
    public Step4Activity() {
        final class NextIntentFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Leads on to DownloadActivity, which ends the chain.
                return new Intent(Step4Activity.this, DownloadActivity.class);
            }

            public NextIntentFactory() {
                super(0);
            }
        }
        nextIntent = LazyKt.lazy(new NextIntentFactory());
    }
}
