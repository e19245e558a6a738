/*
 * Callback that receives a billing result and a SKU details list, which may be null.
 */
package ads.dispatch;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

@Deprecated
public interface SkuDetailsListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
