package adcore;

import com.google.common.base.Function;

/**
 * Stand-in for the ad SDK's step fallback: a failed step is told to the callback, and the chain
 * goes on.
 */
public class ErrorForwarder implements Function<Throwable, Object> {
    private final AsyncCallback callback;

    public ErrorForwarder(AsyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(Throwable failure) {
        callback.onFailure(failure);
        return null;
    }
}
