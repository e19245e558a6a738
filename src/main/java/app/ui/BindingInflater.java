/*
 * Inflates the step layout and wraps its child views in an ActivityStepBinding; StepActivity
 * passes INSTANCE as its inflater. The super call describes it as a function reference to
 * ActivityStepBinding.inflate taking one argument. Children are looked up in a fixed order and
 * each must exist; the first one missing ends the chain and throws NullPointerException naming it.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import views.ViewLookup;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Holds no state, so one shared instance serves every StepActivity.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1 plus the owner class, name and JVM signature describe the referenced method.
        super(1, ActivityStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/tellaria/rorogames/databinding/ActivityStepBinding;", 0);
    }

    @Override
    public Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        // Inflated with no parent and not attached; the activity sets it as content view later.
        View root = inflater.inflate(R.layout.activity_step, null, false);
        // id always holds the id being looked up, so the exception below names the first view that
        // wasn't found.
        int id = R.id.button_back;
        AppCompatTextView buttonBack = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.button_back);
        if (buttonBack != null) {
            id = R.id.button_next;
            AppCompatTextView buttonNext = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.button_next);
            if (buttonNext != null) {
                id = R.id.loading_layout;
                View loadingLayout = ViewLookup.findChildViewById(root, R.id.loading_layout);
                if (loadingLayout != null) {
                    // The same FrameLayout is passed as both constructor arguments of
                    // LoadingLayoutBinding.
                    FrameLayout frameLayout = (FrameLayout) loadingLayout;
                    LoadingLayoutBinding loadingLayoutBinding = new LoadingLayoutBinding(frameLayout, frameLayout);
                    id = R.id.main_layout;
                    ConstraintLayout mainLayout = (ConstraintLayout) ViewLookup.findChildViewById(root, R.id.main_layout);
                    if (mainLayout != null) {
                        id = R.id.native_loading;
                        AppCompatTextView nativeLoading = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.native_loading);
                        if (nativeLoading != null) {
                            id = R.id.native_template;
                            TemplateView nativeTemplate = (TemplateView) ViewLookup.findChildViewById(root, R.id.native_template);
                            if (nativeTemplate != null) {
                                id = R.id.text;
                                AppCompatTextView text = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.text);
                                if (text != null) {
                                    id = R.id.text_scroll_view;
                                    NestedScrollView textScrollView = (NestedScrollView) ViewLookup.findChildViewById(root, R.id.text_scroll_view);
                                    if (textScrollView != null) {
                                        // The layout's root view must be a FrameLayout for this
                                        // cast.
                                        return new ActivityStepBinding((FrameLayout) root, buttonBack, buttonNext, loadingLayoutBinding, mainLayout, nativeLoading, nativeTemplate, text, textScrollView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
