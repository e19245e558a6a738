package adcore;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ad SDK's future, on Guava's ListenableFuture.
 */
public class PendingFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public PendingFuture(ListenableFuture<V> future) {
        super(future);
    }
}
