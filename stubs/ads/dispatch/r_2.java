package ads.dispatch;

import com.android.billingclient.api.BillingClient;

/**
 * Stand-in for the billing library's fixed results; {@code l} is the one a timed-out call gets.
 */
public final class r_2 {
    public static final BillingResult l =
            new BillingResult(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");

    private r_2() {
    }
}
