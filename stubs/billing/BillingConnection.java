package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.dispatch.AcknowledgePurchaseParams;
import ads.dispatch.BillingCallable;
import ads.dispatch.BillingClientStateListener;
import ads.dispatch.BillingFlowParams;
import ads.dispatch.BillingResult;
import ads.dispatch.PurchasesUpdatedListener;
import ads.dispatch.SkuDetailsListener;
import ads.dispatch.SkuDetailsParams;

import app.billing.PurchaseAcknowledgeLogger;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

/**
 * Stand-in for the billing library's client, connected to the local BillingService. Every answer
 * reaches its listener on the main thread.
 */
public final class BillingConnection extends BillingClient {
    public final Context e;
    /** The billing service while connected, else null. */
    public BillingService f;
    public final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingConnection(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.e = context;
        this.listener = listener;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    @Override
    public void endConnection() {
        f = null;
    }

    @Override
    public void startConnection(BillingClientStateListener setupListener) {
        f = new BillingService();
        mainHandler.post(() -> setupListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsListener skuListener) {
        BillingResult answer;
        List<SkuDetails> details = null;
        if (f == null) {
            answer = disconnected();
        } else if (params.skuType == null || params.skuType.isEmpty()) {
            answer = result(BillingResponseCode.DEVELOPER_ERROR, "SKU type can't be empty.");
        } else {
            Bundle extras = new Bundle();
            extras.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(params.skusList));
            try {
                Bundle reply = (Bundle) new BillingCallable(this, 9, params.skuType, null, null, extras).call();
                answer = result(reply.getInt("RESPONSE_CODE"), "");
                details = new ArrayList<>();
                for (String json : reply.getStringArrayList("DETAILS_LIST"))
                    details.add(new SkuDetails(json));
            } catch (RemoteException | JSONException ex) {
                answer = result(BillingResponseCode.DEVELOPER_ERROR, ex.toString());
                details = null;
            }
        }
        BillingResult delivered = answer;
        List<SkuDetails> list = details;
        mainHandler.post(() -> skuListener.onSkuDetailsResponse(delivered, list));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, PurchaseAcknowledgeLogger logger) {
        BillingResult answer = f == null ? disconnected() : result(f.acknowledge(params.purchaseToken), "");
        mainHandler.post(() -> logger.logAcknowledgement(answer));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (f == null)
            return disconnected();
        String json = f.purchase();
        mainHandler.post(() -> {
            if (json == null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "Not paid."), null);
                return;
            }
            try {
                List<Purchase> purchases = Collections.singletonList(new Purchase(json, ""));
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            } catch (JSONException ex) {
                listener.onPurchasesUpdated(result(BillingResponseCode.DEVELOPER_ERROR, ex.toString()), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }
}
