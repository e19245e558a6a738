/*
 * Drives the connection step of the subscription screen. Once BillingClient reports setup finished
 * with OK, it asks for the subscription details, and the answer goes to a PurchaseUpdateListener.
 * On disconnect it starts a new connection with a fresh listener for the same activity. It shares
 * the activity's billingClient field with the other billing classes.
 */
package app.billing;

import android.util.Log;

import ads.dispatch.BillingClientStateListener;
import ads.dispatch.BillingResult;
import ads.dispatch.SkuDetailsParams;

import com.android.billingclient.api.BillingClient;
import com.tellaria.rorogames.screens.BuySubscriptionActivity;

import java.util.ArrayList;

/**
 * Слушатель подключения BillingClient: после успешной настройки запрашивает детали подписки.
 */
 public final class BillingSetupListener implements BillingClientStateListener {
    public final BuySubscriptionActivity activity;


    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // The response code is logged before the check, so a failed setup still leaves a trace; a
        // non-OK code skips the query and makes no retry.
        Log.d("TAG_INAPP", "onBillingSetupFinished: response code is " + billingResult.responseCode);

        // Здесь мы уверены, что BillingClient подключён правильно.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("TAG_INAPP", "Setup Billing Done");
            ArrayList list = new ArrayList<>();
            list.add("");
            // The query asks for type subs with a one-entry list, copied into a new ArrayList
            // before it is set on the params.
            ArrayList skuList = new ArrayList<>(list);
            SkuDetailsParams params = new SkuDetailsParams();
            params.skuType = "subs";
            params.skusList = skuList;
            // The query is asynchronous; its result arrives in
            // PurchaseUpdateListener.onSkuDetailsResponse, which stores the details and shows the
            // price.
            activity.billingClient.querySkuDetailsAsync(params, new PurchaseUpdateListener(activity, 1));
        }
    }

    // При отключении сервиса оплаты подключаемся заново
    @Override
    public void onBillingServiceDisconnected() {
        Log.d("TAG_INAPP", "Billing Service Disconnected");

        // Reconnects at once on each disconnect, with no delay and no attempt limit.
        activity.billingClient.startConnection(new BillingSetupListener(activity));
    }

    public BillingSetupListener(BuySubscriptionActivity activity) {
        this.activity = activity;
    }
}
