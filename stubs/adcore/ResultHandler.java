package adcore;

/**
 * Stand-in for the ad SDK's operation result handler.
 */
public interface ResultHandler {
    void handleResult(Object response);
}
