/*
 * Receives two kinds of billing callbacks for BuySubscriptionActivity. Purchase updates with OK
 * are walked purchase by purchase: purchases not yet acknowledged are acknowledged, the
 * subscription flag is saved to shared preferences, and the screen closes back to mod selection.
 * Subscription-detail responses store each returned entry on the activity and post a PriceUpdater
 * to show its price. Both paths use the activity's billingClient and skuDetails fields.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ads.dispatch.AcknowledgePurchaseParams;
import ads.dispatch.BillingResult;
import ads.dispatch.PurchasesUpdatedListener;
import ads.dispatch.SkuDetailsListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.tellaria.rorogames.cars.R;
import com.tellaria.rorogames.screens.BuySubscriptionActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * Обрабатывает обновления покупок и ответ с деталями подписок.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener, SkuDetailsListener {
    public final BuySubscriptionActivity activity;


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        Log.d("TAG_INAPP", "billingResult responseCode: " + billingResult.responseCode);
        Log.d("TAG_INAPP", "billingResult debugMessage: " + billingResult.debugMessage);

        // Non-OK results and a null list are only logged; nothing is saved and the screen stays
        // open.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Log.d("TAG_INAPP", "handlePurchase");

                // A purchase counts as bought unless purchaseState is 4. State 4 maps to 2 and
                // gives false, while state 1 or a missing key maps to 1 and gives true.
                boolean purchased = (purchase.parsedJson.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1;

                // Купленная, но ещё не подтверждённая покупка подтверждается
                if (purchased
                        && !purchase.parsedJson.optBoolean("acknowledged", true)) {
                    // A missing acknowledged key is read as true, so such a purchase is not
                    // acknowledged.
                    JSONObject json = purchase.parsedJson;
                    // The token is read from the token key and falls back to purchaseToken when
                    // that key is absent.
                    String token = json.optString("token", json.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                    params.purchaseToken = token;
                    activity.billingClient.acknowledgePurchase(params, PurchaseAcknowledgeLogger.instance);
                }

                // The value ACTIVE is written under the subscription key, and apply saves it
                // asynchronously. A purchase not counted as bought leaves the stored value
                // unchanged.
                SharedPreferences shared = activity.getSharedPreferences(activity.getString(R.string.shared_pref_key), Context.MODE_PRIVATE);

                if (purchased && shared != null) {

                    SharedPreferences.Editor editor = shared.edit();
                    editor.putString(activity.getString(R.string.shared_pref_subs_key), "ACTIVE");
                    editor.apply();
                }

                // Called once for each purchase in the list, whether or not it counted as bought.
                activity.finishWithChooseMod();
            }
        }
    }

    /**
     * Сохраняет полученные детали подписки и показывает её цену.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        Log.d("TAG_INAPP", "queryAvaliableSubscriptions: response code is " + billingResult.responseCode);
        Log.d("TAG_INAPP", "queryAvaliableSubscriptions: debug message is " + billingResult.debugMessage);
        Log.d("TAG_INAPP", "queryAvaliableSubscriptions: " + skuDetailsList);
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Boolean listEmpty;
            // A null or empty list counts as empty and leaves the activity's skuDetails as it was.
            if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                listEmpty = false;
            } else {
                listEmpty = true;
            }

            if (!listEmpty) {

                for (SkuDetails details : (List<SkuDetails>) skuDetailsList) {
                    Log.v("TAG_INAPP", "skuDetailsList : " + skuDetailsList);
                    Log.d("TAG_INAPP", "BuySubscriptionActivity: updateUI");

                    if (details == null) {
                        continue;
                    }

                    // Each non-null entry overwrites skuDetails, so with several entries the last
                    // one is the one a purchase click uses; a PriceUpdater is posted for every
                    // entry.
                    activity.skuDetails = details;
                    activity.runOnUiThread(new PriceUpdater(activity, details));
                }
            }
        }
    }

    public PurchaseUpdateListener(BuySubscriptionActivity activity, int i) {

        this.activity = activity;
    }


}
