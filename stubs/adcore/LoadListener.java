package adcore;

/**
 * Stand-in for the ad SDK's page load listener.
 */
public interface LoadListener {
    void notifyLoaded(boolean success);
}
