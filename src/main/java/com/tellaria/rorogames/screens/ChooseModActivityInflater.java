package com.tellaria.rorogames.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.tellaria.rorogames.cars.R;

import databinding.ActivityChooseModBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import views.ViewLookup;

/**
 * Inflates activity_choose_mod and binds eight images, eight labels and the scroll view; none is
 * optional.
 */
public final class ChooseModActivityInflater
        extends FunctionReferenceImpl implements Function1 {
    public static final ChooseModActivityInflater INSTANCE = new ChooseModActivityInflater();

    @Override
    public Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent and no attach; the root must be a FrameLayout for the cast in the binding.
        View root = inflater.inflate(R.layout.activity_choose_mod, null, false);
        // id is set before each lookup, so after a null result it still names the view that was
        // missing.
        int id = R.id.img1;
        // Lookups go img1 to img8, then mod1 to mod8, then scrollView; the first null ends the
        // search.
        AppCompatImageView img1 = (AppCompatImageView) ViewLookup.findChildViewById(root, R.id.img1);
        if (img1 != null) {
            id = R.id.img2;
            AppCompatImageView img2 = (AppCompatImageView) ViewLookup.findChildViewById(root, R.id.img2);
            if (img2 != null) {
                id = R.id.img3;
                AppCompatImageView img3 = (AppCompatImageView) ViewLookup.findChildViewById(root, R.id.img3);
                if (img3 != null) {
                    id = R.id.img4;
                    AppCompatImageView img4 = (AppCompatImageView) ViewLookup.findChildViewById(root, R.id.img4);
                    if (img4 != null) {
                        id = R.id.img5;
                        AppCompatImageView img5 = (AppCompatImageView) ViewLookup.findChildViewById(root, R.id.img5);
                        if (img5 != null) {
                            id = R.id.img6;
                            AppCompatImageView img6 = (AppCompatImageView) ViewLookup.findChildViewById(root, R.id.img6);
                            if (img6 != null) {
                                id = R.id.img7;
                                AppCompatImageView img7 = (AppCompatImageView) ViewLookup.findChildViewById(root, R.id.img7);
                                if (img7 != null) {
                                    id = R.id.img8;
                                    AppCompatImageView img8 = (AppCompatImageView) ViewLookup.findChildViewById(root, R.id.img8);
                                    if (img8 != null) {
                                        id = R.id.mod1;
                                        AppCompatTextView mod1 = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.mod1);
                                        if (mod1 != null) {
                                            id = R.id.mod2;
                                            AppCompatTextView mod2 = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.mod2);
                                            if (mod2 != null) {
                                                id = R.id.mod3;
                                                AppCompatTextView mod3 = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.mod3);
                                                if (mod3 != null) {
                                                    id = R.id.mod4;
                                                    AppCompatTextView mod4 = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.mod4);
                                                    if (mod4 != null) {
                                                        id = R.id.mod5;
                                                        AppCompatTextView mod5 = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.mod5);
                                                        if (mod5 != null) {
                                                            id = R.id.mod6;
                                                            AppCompatTextView mod6 = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.mod6);
                                                            if (mod6 != null) {
                                                                id = R.id.mod7;
                                                                AppCompatTextView mod7 = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.mod7);
                                                                if (mod7 != null) {
                                                                    id = R.id.mod8;
                                                                    AppCompatTextView mod8 = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.mod8);
                                                                    if (mod8 != null) {
                                                                        // scrollView is looked up last, so a layout missing
                                                                        // both mod3 and the scroll view reports only mod3.
                                                                        id = R.id.scrollView;
                                                                        NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildViewById(root, R.id.scrollView);
                                                                        // The binding is built only when all seventeen views
                                                                        // are present, in the same order as the lookups.
                                                                        if (scrollView != null)
                                                                            return new ActivityChooseModBinding((FrameLayout) root, img1, img2, img3, img4, img5, img6, img7, img8, mod1, mod2, mod3, mod4, mod5, mod6, mod7, mod8, scrollView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any missing view; an absent img4 leaves id at R.id.img4, and the message
        // names it.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ChooseModActivityInflater() {
        // Arity 1, binding class, method name, JVM signature and flags 0 describe the inflate
        // reference.
        super(1, ActivityChooseModBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/tellaria/rorogames/databinding/ActivityChooseModBinding;",
                0);
    }
}
