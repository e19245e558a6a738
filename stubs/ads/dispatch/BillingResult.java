package ads.dispatch;

/**
 * Stand-in for the billing library's result: its response code and debug message.
 */
public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
