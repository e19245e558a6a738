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
        b.execute(new c_2$a(this, result, purchases));
    }
}
