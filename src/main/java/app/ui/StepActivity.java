/*
 * Base for step screens sharing the activity_step layout: it inflates through BindingInflater,
 * wires the back and next buttons to ActionClickListener kinds 0 and 1, and hides the native ad
 * views. Subclasses supply getModIntent, the intent for the next screen.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import databinding.ActivityStepBinding;

public abstract class StepActivity extends BindingActivity<ActivityStepBinding> {

    protected void onBackButtonClicked(View view) {
        // Runs BindingActivity's back handling, subscription check included.
        super.onBackPressed();
    }

    public abstract Intent getModIntent();

    public StepActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBinding().buttonBack.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().buttonNext.setOnClickListener(new ActionClickListener(this, 1));

        final ActivityStepBinding binding = getBinding();
        binding.nativeTemplate.setVisibility(View.GONE);
        binding.nativeLoading.setVisibility(View.GONE);
    }

}
