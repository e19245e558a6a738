package androidx.work.impl.workers;

import futures.ResultFuture;

/**
 * Stand-in for WorkManager's constraint-tracking worker: its lock, whether its constraints are
 * unmet, its result future, and setFutureRetry(), which asks for a retry.
 */
public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final ResultFuture<Object> future = new ResultFuture<>();

    public void setFutureRetry() {
        // WorkManager sets Result.retry(), while this stub sets the string RETRY.
        future.set(RETRY);
    }
}
