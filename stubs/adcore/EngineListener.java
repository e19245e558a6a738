package adcore;

/**
 * Stand-in for the ad SDK's engine listener.
 */
public interface EngineListener {
    void destroy();
}
