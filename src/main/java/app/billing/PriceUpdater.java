/*
 * Fills the subscription price into the two description texts of the subscription screen; it is
 * posted as a Runnable through runOnUiThread because it changes views.
 */
package app.billing;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.SkuDetails;
import com.tellaria.rorogames.screens.BuySubscriptionActivity;

import databinding.ActivitySubscriptionBinding;

/**
 * Подставляет цену подписки в тексты экрана.
 */
public final class PriceUpdater implements Runnable {
    public final BuySubscriptionActivity activity;
    public final SkuDetails details;

    @Override
    public final void run() {
        ActivitySubscriptionBinding binding = activity.getBinding();
        AppCompatTextView textView = binding.description1;
        // The current text serves as the format template, so "Only %s per month" with price "2.99"
        // becomes "Only 2.99 per month". A missing price key gives an empty string, and the result
        // replaces the template.
        String text1 = String.format(textView.getText().toString(), details.parsedJson.optString("price"));
        textView.setText(text1);
        textView = binding.description2;
        String text2 = String.format(textView.getText().toString(), details.parsedJson.optString("price"));
        textView.setText(text2);
    }

    public PriceUpdater(BuySubscriptionActivity activity, SkuDetails details) {
        this.activity = activity;
        this.details = details;
    }
}
