package b3;

import advertising.Flag;

/**
 * Stand-in for the ad SDK's flags that the dispatcher reads.
 */
public final class xo {
    /** Preload time limit, in seconds. */
    public static final Flag<Long> p = new Flag<>("gads:video_stream_cache:limit_time_sec", 300L);
    /** Buffered amount ahead that ends a preload early. */
    public static final Flag<Integer> o = new Flag<>("gads:video_stream_cache:limit_space", 1 << 20);
    /** Whether progress reports carry the player's extra figures. */
    public static final Flag<Boolean> j1 = new Flag<>("gads:video_stream_cache:report_stats", false);
    /** Pause between two preload polls, in ms. */
    public static final Flag<Long> q = new Flag<>("gads:video_stream_cache:notify_interval_millis", 125L);
    /** Whether the ad shield helper is created. */
    public static final Flag<Boolean> B1 = new Flag<>("gads:adshield:enabled", true);

    private xo() {
    }
}
