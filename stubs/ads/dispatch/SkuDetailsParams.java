package ads.dispatch;

import java.util.List;

/**
 * Stand-in for the billing library's SKU query: the SKU type and the SKU ids.
 */
public final class SkuDetailsParams {
    public String skuType;
    public List<String> skusList;
}
