package ads.dispatch;

import java.util.List;

/**
 * Stand-in for the billing library's SKU query: type {@code a}, SKU ids {@code b}.
 */
public final class SkuDetailsParams {
    public String a;
    public List<String> b;
}
