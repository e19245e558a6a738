package ads.dispatch;

/**
 * Stand-in for the billing library's acknowledgement request: purchase token {@code a}.
 */
public final class AcknowledgePurchaseParams {
    public String a;
}
