package adcore;

/**
 * Stand-in for the ad SDK's future callback: the result, or the failure.
 */
public interface AsyncCallback {
    void handleEvent(Object result);

    void onFailure(Throwable throwable);
}
