package com.tellaria.rorogames.screens;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tellaria.rorogames.cars.R;

import app.common.IntentUtils;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.StepActivity;

public final class Step1Activity extends StepActivity {
    public final Lazy nextIntent;

    @Override
    public Intent getModIntent() {
        return (Intent) nextIntent.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView textView = getBinding().textView;
        String s;
        // Mods 2 to 8 each have their own text; 1 and any other number fall to the default.
        switch (IntentUtils.getModNumber(getIntent())) {
            case 2:
                s = getString(R.string.text_1_addon_2);
                break;
            case 3:
                s = getString(R.string.text_1_addon_3);
                break;
            case 4:
                s = getString(R.string.text_1_addon_4);
                break;
            case 5:
                s = getString(R.string.text_1_addon_5);
                break;
            case 6:
                s = getString(R.string.text_1_addon_6);
                break;
            case 7:
                s = getString(R.string.text_1_addon_7);
                break;
            case 8:
                s = getString(R.string.text_1_addon_8);
                break;
            default:
                s = getString(R.string.text_1_addon_1);
                break;
        }
        textView.setText(s);
    }

    public Step1Activity() {
        // The Intent is built in the factory, not here, because the Context is not attached while
        // the constructor runs.
        final class NextIntentFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new Intent(Step1Activity.this, Step2Activity.class);
            }

            public NextIntentFactory() {
                super(0);
            }
        }
        // The chain runs Step1 to Step2 to Step3 to Step4 to DownloadActivity.
        nextIntent = LazyKt.lazy(new NextIntentFactory());
    }
}
