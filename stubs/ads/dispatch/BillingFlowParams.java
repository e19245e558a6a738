package ads.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing library's purchase request; {@code f} holds the SKUs to buy.
 */
public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public List e;
    public ArrayList f;
    public boolean g;

    public static final class SubscriptionUpdateParams {
        public String a;
        public int b;
    }
}
