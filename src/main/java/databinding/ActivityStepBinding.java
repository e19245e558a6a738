package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.ads.nativetemplates.TemplateView;

import binding.LayoutBinding;

/**
 * Views of activity_step, shared by the step and download screens.
 */
public final class ActivityStepBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView buttonBack;
    public final AppCompatTextView buttonNext;
    /**
     * This is a nested binding, not a view; its own root comes from loadingLayout.root().
     */
    public final LoadingLayoutBinding loadingLayout;
    public final ConstraintLayout mainLayout;
    public final AppCompatTextView nativeLoading;
    public final TemplateView nativeTemplate;
    public final AppCompatTextView textView;
    public final NestedScrollView textScrollView;

    /**
     * buttonBack and buttonNext, like nativeLoading and textView, share a type. Swapping them
     * still compiles, so the argument order must be kept.
     */
    public ActivityStepBinding(FrameLayout rootView, AppCompatTextView buttonBack, AppCompatTextView buttonNext,
                               LoadingLayoutBinding loadingLayout, ConstraintLayout mainLayout,
                               AppCompatTextView nativeLoading, TemplateView nativeTemplate,
                               AppCompatTextView textView, NestedScrollView textScrollView) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonNext = buttonNext;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.nativeLoading = nativeLoading;
        this.nativeTemplate = nativeTemplate;
        this.textView = textView;
        this.textScrollView = textScrollView;
    }

    @Override
    public FrameLayout root() {
        return rootView;
    }
}
