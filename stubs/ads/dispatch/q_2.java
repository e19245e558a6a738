package ads.dispatch;

/**
 * Stand-in for the billing library's pending request: its state {@code d} and the listener that
 * a() answers.
 */
public final class q_2 {
    public final State d = new State();
    public final PurchasesUpdatedListener listener;

    public q_2(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void a(BillingResult result) {
        listener.onPurchasesUpdated(result, null);
    }

    /** Status code {@code a} and the request's payload {@code f}. */
    public static final class State {
        public int a;
        public Object f;
    }
}
