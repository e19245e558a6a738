package com.tellaria.rorogames.screens;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellaria.rorogames.cars.R;

import databinding.ActivitySubscriptionBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import views.ViewLookup;

/**
 * Inflates activity_subscription and binds its views; every listed view is required.
 */
public final class BuySubscriptionActivityInflater
        extends FunctionReferenceImpl implements Function1 {
    public static final BuySubscriptionActivityInflater INSTANCE = new BuySubscriptionActivityInflater();

    @Override
    public Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent and no attach; the root must be a LinearLayoutCompat for the cast in the
        // binding.
        View root = inflater.inflate(R.layout.activity_subscription, null, false);
        // id is set before each lookup, so after a null result it still names the view that was
        // missing.
        int id = R.id.cancel_tv;
        AppCompatTextView cancelTv = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.cancel_tv);
        if (cancelTv != null) {
            id = R.id.description1;
            AppCompatTextView description1 = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.description1);
            if (description1 != null) {
                id = R.id.description2;
                AppCompatTextView description2 = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.description2);
                if (description2 != null) {
                    id = R.id.image;
                    AppCompatImageView image = (AppCompatImageView) ViewLookup.findChildViewById(root, R.id.image);
                    if (image != null) {
                        id = R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewLookup.findChildViewById(root, R.id.title);
                        if (title != null) {
                            id = R.id.try_button;
                            AppCompatButton tryButton = (AppCompatButton) ViewLookup.findChildViewById(root, R.id.try_button);
                            if (tryButton != null)
                                return new ActivitySubscriptionBinding((LinearLayoutCompat) root, cancelTv, description1, description2, image, title, tryButton);
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; if description2 is absent, id stays R.id.description2 and
        // the message names it.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BuySubscriptionActivityInflater() {
        // Arity 1, binding class, method name, JVM signature and flags 0 describe the inflate
        // reference.
        super(1, ActivitySubscriptionBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/tellaria/rorogames/databinding/ActivitySubscriptionBinding;",
                0);
    }
}
