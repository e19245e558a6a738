package adcore;

/**
 * Stand-in for the ad SDK's completion of an empty batch.
 */
public class CompletionTask implements Runnable {
    private final AsyncCallback callback;

    public CompletionTask(AsyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.handleEvent(null);
    }
}
