package androidx.work.impl.workers;

import futures.ResultFuture;

/**
 * Stand-in for WorkManager's constraint-tracking worker: {@code g} is its lock, {@code h} whether
 * its constraints are unmet, {@code i} its result future, and b() asks for a retry.
 */
public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object g = new Object();
    public volatile boolean h;
    public final ResultFuture<Object> i = new ResultFuture<>();

    public void b() {
        i.set(RETRY);
    }
}
