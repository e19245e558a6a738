package chain;

import adcore.AsyncCallback;
import adcore.PendingFuture;
import adcore.TaskRunner;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ad SDK's chain step: once the step before has settled, the chain waits on the
 * next future.
 */
public class NextStep implements AsyncFunction<Object, Object> {
    private final PendingFuture next;

    public NextStep(TaskRunner runner, AsyncCallback callback, PendingFuture next) {
        this.next = next;
    }

    @Override
    public ListenableFuture<Object> apply(Object previous) {
        return next;
    }
}
