package ads.dispatch;

/**
 * Stand-in for the billing library's internal SKU query callback, as BillingCallable takes it.
 */
public interface d_2 {
}
