package t3;

import ads.dispatch.BillingResult;
import ads.dispatch.PurchasesUpdatedListener;
import ads.dispatch.f_2;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the billing library's client callback: it answers its listener on executor
 * {@code b}.
 */
public final class c_2 implements f_2 {
    public final Executor b;
    public final PurchasesUpdatedListener c;

    public c_2(Executor executor, PurchasesUpdatedListener listener) {
        this.b = executor;
        this.c = listener;
    }

    @Override
    public void a(BillingResult result, List purchases) {
        b.execute(new Delivery(this, result, purchases));
    }

    /**
     * Stand-in for the billing library's delivery of one result to a client callback's listener.
     */
    public static final class Delivery implements Runnable {
        private final c_2 client;
        private final BillingResult result;
        private final List purchases;

        public Delivery(c_2 client, BillingResult result, List purchases) {
            this.client = client;
            this.result = result;
            this.purchases = purchases;
        }

        @Override
        public void run() {
            client.c.onPurchasesUpdated(result, purchases);
        }
    }
}
