package adcore;

import ads.bridge.EventDispatcher;

/**
 * Stand-in for the ad SDK's video size update, handed to the dispatcher's listener.
 */
public final class UpdateTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final int width;
    private final int height;
    private final int rotation;
    private final float pixelRatio;

    public UpdateTask(EventDispatcher dispatcher, int width, int height, int rotation, float pixelRatio) {
        this.dispatcher = dispatcher;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public void run() {
        ((PlaybackListener) dispatcher.payload).onUpdate(width, height, rotation, pixelRatio);
    }
}
