package com.tellaria.rorogames.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import databinding.ActivityChooseModBinding;

import app.billing.ChooseModClickListener;

import app.ui.BindingActivity;

/**
 * Lists eight mods as image and label pairs, each with its own ChooseModClickListener index.
 */
public final class ChooseModActivity
        extends BindingActivity<ActivityChooseModBinding> {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChooseModBinding binding = getBinding();

        // Indices run img1 0, mod1 7, img2 8 up to mod5 15, then img6 1 to mod8 6; each of 0 to 15
        // is used once.
        binding.img1.setOnClickListener(new ChooseModClickListener(this, 0));

        binding.mod1.setOnClickListener(new ChooseModClickListener(this, 7));

        binding.img2.setOnClickListener(new ChooseModClickListener(this, 8));

        binding.mod2.setOnClickListener(new ChooseModClickListener(this, 9));

        binding.img3.setOnClickListener(new ChooseModClickListener(this, 10));

        binding.mod3.setOnClickListener(new ChooseModClickListener(this, 11));

        binding.img4.setOnClickListener(new ChooseModClickListener(this, 12));

        binding.mod4.setOnClickListener(new ChooseModClickListener(this, 13));

        binding.img5.setOnClickListener(new ChooseModClickListener(this, 14));

        binding.mod5.setOnClickListener(new ChooseModClickListener(this, 15));

        binding.img6.setOnClickListener(new ChooseModClickListener(this, 1));
        binding.mod6.setOnClickListener(new ChooseModClickListener(this, 2));
        binding.img7.setOnClickListener(new ChooseModClickListener(this, 3));
        binding.mod7.setOnClickListener(new ChooseModClickListener(this, 4));
        binding.img8.setOnClickListener(new ChooseModClickListener(this, 5));
        binding.mod8.setOnClickListener(new ChooseModClickListener(this, 6));

        int visibility;

        // Mods 5 to 8 are shown only with a subscription
        if ((Boolean) subscribed.getValue()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        // GONE also frees the layout space.
        binding.img5.setVisibility(visibility);
        binding.mod5.setVisibility(visibility);
        binding.img6.setVisibility(visibility);
        binding.mod6.setVisibility(visibility);
        binding.img7.setVisibility(visibility);
        binding.mod7.setVisibility(visibility);
        binding.img8.setVisibility(visibility);
        binding.mod8.setVisibility(visibility);
    }

    public ChooseModActivity() {
        super(ChooseModActivityInflater.INSTANCE);
    }

    /**
     * The number travels as an int extra under this key; Step1Activity chooses its text by it.
     */
    public final void openModStep(int modNumber) {
        Intent intent = new Intent(this,
                Step1Activity.class);
        intent.putExtra("com.tellaria.rorogames.MOD_NUMBER", modNumber);
        startActivity(intent);
    }
}
