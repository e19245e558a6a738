package adcore;

/**
 * Stand-in for the ad SDK's JavaScript engine.
 */
public class AdEngine {
    public volatile boolean released;

    public void release() {
        released = true;
    }
}
