package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the store's billing service. It offers the products in PRODUCTS and sells only the
 * purchases queued in PURCHASES: both are empty unless a test's own call fills them, so every
 * purchase is answered unpaid by default.
 */
public final class BillingService {
    /** SKU details JSON of each product on offer. */
    public static final List<String> PRODUCTS = new ArrayList<>();
    /** Purchase JSON handed out, one per billing flow. */
    public static final Deque<String> PURCHASES = new ArrayDeque<>();
    /** Tokens of the purchases acknowledged so far. */
    public static final List<String> ACKNOWLEDGED = new ArrayList<>();

    /**
     * Answers a SKU details query: the products of the type whose productId is in the extras'
     * ITEM_ID_LIST, as DETAILS_LIST.
     */
    public Bundle h1(int apiVersion, String packageName, String skuType, String continuationToken,
                     Bundle params, Bundle extras) {
        ArrayList<String> ids = extras.getStringArrayList("ITEM_ID_LIST");
        ArrayList<String> details = new ArrayList<>();
        int code = BillingClient.BillingResponseCode.OK;
        try {
            for (String json : PRODUCTS) {
                JSONObject product = new JSONObject(json);
                if (product.optString("type").equals(skuType) && ids != null
                        && ids.contains(product.optString("productId")))
                    details.add(json);
            }
        } catch (JSONException e) {
            code = BillingClient.BillingResponseCode.DEVELOPER_ERROR;
        }
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", code);
        reply.putStringArrayList("DETAILS_LIST", details);
        return reply;
    }

    /** The next queued purchase, or null when nothing was paid. */
    public String purchase() {
        return PURCHASES.poll();
    }

    public int acknowledge(String token) {
        ACKNOWLEDGED.add(token);
        return BillingClient.BillingResponseCode.OK;
    }
}
