package com.android.billingclient.api;

import android.app.Activity;

import ads.dispatch.AcknowledgePurchaseParams;
import ads.dispatch.BillingClientStateListener;
import ads.dispatch.BillingFlowParams;
import ads.dispatch.BillingResult;
import ads.dispatch.SkuDetailsListener;
import ads.dispatch.SkuDetailsParams;

import app.billing.PurchaseAcknowledgeLogger;

/**
 * Stand-in for the billing library's client: the calls the app makes; billing.BillingConnection
 * does the work.
 */
public abstract class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    public abstract void endConnection();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, PurchaseAcknowledgeLogger listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
}
