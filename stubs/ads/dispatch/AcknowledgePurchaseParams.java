package ads.dispatch;

/**
 * Stand-in for the billing library's acknowledgement request: its purchase token.
 */
public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
