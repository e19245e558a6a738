package ads.dispatch;

import java.util.List;

/**
 * Stand-in for the billing library's purchase listener; the list holds Purchase objects.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
