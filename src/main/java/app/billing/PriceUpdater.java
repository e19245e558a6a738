package app.billing;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.SkuDetails;
import com.tellaria.rorogames.screens.BuySubscriptionActivity;

import databinding.ActivitySubscriptionBinding;

import java.util.Arrays;

/**
 * Подставляет цену подписки в тексты экрана.
 */
public final class PriceUpdater implements Runnable {
    public final BuySubscriptionActivity activity;
    public final SkuDetails details;

    @Override
    public final void run() {
        BuySubscriptionActivity activity = this.activity;
        SkuDetails details = this.details;
        ActivitySubscriptionBinding binding = (ActivitySubscriptionBinding) activity.getBinding();
        AppCompatTextView textView = binding.description1;
        String text1 = String.format(textView.getText().toString(), Arrays.copyOf(new Object[]{details.b.optString("price")}, 1));
        textView.setText(text1);
        textView = binding.description2;
        String text2 = String.format(textView.getText().toString(), Arrays.copyOf(new Object[]{details.b.optString("price")}, 1));
        textView.setText(text2);
    }

    public PriceUpdater(BuySubscriptionActivity activity, SkuDetails details) {
        this.activity = activity;
        this.details = details;
    }
}
