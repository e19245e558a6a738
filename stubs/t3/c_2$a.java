package t3;

import ads.dispatch.BillingResult;

import java.util.List;

/**
 * Stand-in for the billing library's delivery of one result to a client callback's listener.
 */
public final class c_2$a implements Runnable {
    private final c_2 client;
    private final BillingResult result;
    private final List purchases;

    public c_2$a(c_2 client, BillingResult result, List purchases) {
        this.client = client;
        this.result = result;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        client.c.onPurchasesUpdated(result, purchases);
    }
}
