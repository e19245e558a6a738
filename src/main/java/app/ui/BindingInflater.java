package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.tellaria.rorogames.cars.R;

import databinding.ActivityStepBinding;
import databinding.LoadingLayoutBinding;
import functions.UnaryFunction;
import lambdas.MethodReference;
import views.ViewLookup;

/**
 * Inflates activity_step and binds every required child view; a missing one makes call throw
 * instead of returning a partial binding.
 */
public final class BindingInflater extends MethodReference implements UnaryFunction {

    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, ActivityStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/tellaria/rorogames/databinding/ActivityStepBinding;", 0);
    }

    @Override
    public Object call(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        // Inflated with no parent and not attached; the root is attached later through
        // setContentView.
        View inflate = inflater.inflate(R.layout.activity_step, null, false);
        // i always holds the id being looked up, so the exception below names the first view that
        // wasn't found.
        int i = R.id.button_back;
        androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.button_back);
        if (appCompatTextView != null) {
            i = R.id.button_next;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.button_next);
            if (appCompatTextView2 != null) {
                i = R.id.loading_layout;
                View b2 = ViewLookup.findChildViewById(inflate, R.id.loading_layout);
                if (b2 != null) {
                    FrameLayout frameLayout = (FrameLayout) b2;
                    // The loading layout is itself a FrameLayout, so the same view is passed as
                    // both its root and its frame.
                    LoadingLayoutBinding loadingLayoutBinding = new LoadingLayoutBinding(frameLayout, frameLayout);
                    i = R.id.main_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(inflate, R.id.main_layout);
                    if (constraintLayout != null) {
                        i = R.id.native_loading;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.native_loading);
                        if (appCompatTextView3 != null) {
                            i = R.id.native_template;
                            TemplateView templateView = (TemplateView) ViewLookup.findChildViewById(inflate, R.id.native_template);
                            if (templateView != null) {
                                i = R.id.text;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewLookup.findChildViewById(inflate, R.id.text);
                                if (appCompatTextView4 != null) {
                                    i = R.id.text_scroll_view;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewLookup.findChildViewById(inflate, R.id.text_scroll_view);
                                    if (nestedScrollView != null) {
                                        // The inflated root must be a FrameLayout, or this cast
                                        // throws ClassCastException.
                                        return new ActivityStepBinding((FrameLayout) inflate, appCompatTextView, appCompatTextView2, loadingLayoutBinding, constraintLayout, appCompatTextView3, templateView, appCompatTextView4, nestedScrollView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Message example: "Missing required view with ID: <package>:id/button_next" when only the
        // next button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
