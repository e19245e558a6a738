package adcore;

/**
 * Stand-in for the ad SDK's video size listener.
 */
public interface PlaybackListener {
    void onUpdate(int width, int height, int rotation, float pixelRatio);
}
