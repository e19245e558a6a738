/*
 * Provides one shared, stateless callback object that is passed as the listener when
 * PurchaseUpdateListener acknowledges a purchase; it only logs the acknowledgement's response code
 * and debug message.
 */
package app.billing;

import android.util.Log;

import ads.dispatch.BillingResult;

/**
 * Логирует код ответа и отладочное сообщение из <code>BillingResult</code> после подтверждения покупки.
 */
public final class PurchaseAcknowledgeLogger {

    public static final PurchaseAcknowledgeLogger instance = new PurchaseAcknowledgeLogger();

    public final void logAcknowledgement(BillingResult billingResult) {
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        Log.d("TAG_INAPP", "handlePurchase: acknowledge response code is " + responseCode);
        Log.d("TAG_INAPP", "handlePurchase: acknowledge debugMessage is " + debugMessage);
    }
}
