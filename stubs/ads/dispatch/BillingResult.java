package ads.dispatch;

/**
 * Stand-in for the billing library's result: response code {@code a}, debug message {@code b}.
 */
public final class BillingResult {
    public int a;
    public String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
