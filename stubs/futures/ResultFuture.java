package futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for WorkManager's settable future, on Guava's AbstractFuture.
 */
public final class ResultFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    /** Completes this future as the other one completes. */
    public boolean m(ListenableFuture<? extends V> future) {
        return setFuture(future);
    }
}
