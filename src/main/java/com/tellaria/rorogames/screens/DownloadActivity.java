package com.tellaria.rorogames.screens;

import android.content.Intent;
import android.os.Bundle;

import com.tellaria.rorogames.cars.R;

import databinding.ActivityStepBinding;

import app.ui.ActionClickListener;

import app.ui.StepActivity;

/**
 * Last screen of the step chain; its action button is wired to ActionClickListener.
 */
public final class DownloadActivity
        extends StepActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public Intent getModIntent() {
        // Returns null, so this screen hands on no following screen intent.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStepBinding binding = getBinding();
        binding.textView.setText(getString(R.string.text_5));
        binding.buttonNext.setText(getString(R.string.button_download));
        binding.buttonNext.setOnClickListener(new ActionClickListener(this));
    }
}
