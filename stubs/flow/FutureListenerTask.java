package flow;

import adcore.AsyncCallback;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Stand-in for the ad SDK's future listener: hands a done future's value or failure to its
 * callback.
 */
public class FutureListenerTask implements Runnable {
    private final Future<?> future;
    private final AsyncCallback callback;

    public FutureListenerTask(Future<?> future, AsyncCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (CancellationException e) {
            callback.onFailure(e);
            return;
        }
        callback.handleEvent(value);
    }
}
