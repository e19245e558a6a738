package ads.dispatch;

import java.util.List;

/**
 * Stand-in for the billing library's internal purchase callback.
 */
public interface f_2 {
    void a(BillingResult result, List purchases);
}
