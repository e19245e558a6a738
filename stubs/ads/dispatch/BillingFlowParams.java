package ads.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing library's purchase request; skuDetailsList holds the SKUs to buy.
 */
public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public List e;
    public ArrayList skuDetailsList;
    public boolean g;

    public static final class SubscriptionUpdateParams {
        public String a;
        public int b;
    }
}
