/*
 * Base activity for screens built from a view binding: a subclass passes an inflater function, and
 * the binding, a rating dialog and a subscription flag are each created on first access through
 * lazy holders. onCreate makes the binding root the content view. Lifecycle state is kept in
 * shared preferences: a back press by a user without an active subscription records
 * CHILD_BACK_PRESSED, and onRestart resets the stored state to DEFAULT.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tellaria.rorogames.cars.R;

import binding.LayoutBinding;
import app.common.AppUtils;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import state.LifecycleState;
import state.SubscriptionState;

/**
 * Base activity whose view binding, rating dialog and subscription flag are each built by a
 * supplier passed to LazyKt.lazy rather than in the constructor.
 */
public abstract class BindingActivity<B extends LayoutBinding> extends AppCompatActivity {

    /**
     * Kept so the binding can be built on its first access.
     */
    public final Function1<LayoutInflater, B> inflater;
    public final Lazy binding;
    public final Lazy ratingDialog;
    public final Lazy subscribed;

    public BindingActivity(Function1<? super LayoutInflater, ? extends B> inflater) {
        super();
        // The unchecked cast narrows the wildcards; the function only consumes a LayoutInflater
        // and produces a B.
        this.inflater = (Function1<LayoutInflater, B>) inflater;

        // Runs on the first binding.getValue(), so it needs the activity to be able to supply
        // getLayoutInflater, as it can from onCreate.
        final class BindingSupplier extends Lambda<B> implements Function0<B> {
            BindingSupplier() {
                super(0);
            }

            @Override
            public B invoke() {
                return inflater.invoke(getLayoutInflater());
            }
        }

        //noinspection unchecked
        binding = LazyKt.lazy(new BindingSupplier());

        // The dialog is built once; the negative button cancels it, the positive button opens the
        // store listing, and setCancelable(false) leaves only the buttons to close it.
        final class RatingDialogSupplier extends Lambda implements Function0 {
            RatingDialogSupplier() {
                super(0);
            }

            @Override
            public final AlertDialog invoke() {
                return new AlertDialog.Builder(BindingActivity.this)
                    .setMessage(R.string.rating_dialog_message)
                    .setNegativeButton(R.string.rating_dialog_neg_button, CancelDialogListener.INSTANCE)
                    .setPositiveButton(R.string.rating_dialog_pos_button, new MarketOpenListener(BindingActivity.this))
                    .setCancelable(false)
                    .create();
            }
        }

        //noinspection unchecked
        ratingDialog = LazyKt.lazy(new RatingDialogSupplier());

        // Reads the stored subscription name, UNDEFINED when absent, and yields true only for
        // ACTIVE; valueOf throws IllegalArgumentException for a name the enum lacks. The result is
        // computed once per activity instance.
        final class SubscribedSupplier extends Lambda implements Function0 {
            SubscribedSupplier() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                Context context = BindingActivity.this;
                final SharedPreferences sharedPref =
                    context.getSharedPreferences(context.getString(R.string.shared_pref_key), MODE_PRIVATE);
                final String state = sharedPref.getString(context.getString(R.string.shared_pref_subs_key), SubscriptionState.UNDEFINED.name());
                final SubscriptionState subscriptionState = SubscriptionState.valueOf(state != null ? state : SubscriptionState.UNDEFINED.name());
                return subscriptionState == SubscriptionState.ACTIVE;
            }
        }

        //noinspection unchecked
        subscribed = LazyKt.lazy(new SubscribedSupplier());
    }

    public final B getBinding() {
        @SuppressWarnings("unchecked") final B binding = (B) this.binding.getValue();
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getBinding here triggers the inflation.
        setContentView(getBinding().root());
    }

    @Override
    public void onBackPressed() {
        // A user without an active subscription has the back press recorded before the navigation
        // happens.
        final boolean isSubscribed = (Boolean) subscribed.getValue();
        if (!isSubscribed) {
            AppUtils.saveLifecycleState(this, LifecycleState.CHILD_BACK_PRESSED);
        }

        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        final SharedPreferences sharedPref =
                getSharedPreferences(getString(R.string.shared_pref_key), MODE_PRIVATE);
        // A missing entry reads as DEFAULT.
        final String lifecycleName = sharedPref.getString(this.getString(R.string.shared_pref_lifecycle_key), LifecycleState.DEFAULT.name());
        final LifecycleState lifecycleState = LifecycleState.valueOf(lifecycleName != null ? lifecycleName : LifecycleState.DEFAULT.name());
        // Only the first two lifecycle states are handled here
        final int ordinal = lifecycleState.ordinal();
        // Any stored state beyond the first two ordinals throws NoWhenBranchMatchedException
        // before the reset.
        if (ordinal != 0 && ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        AppUtils.saveLifecycleState(this, LifecycleState.DEFAULT);
    }

}
