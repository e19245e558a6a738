package adcore;

/**
 * Stand-in for the media library's timestamp adjuster: 90 kHz stream time to microseconds.
 */
public class TimestampAdjuster {
    public long adjust(long timestamp90kHz) {
        return timestamp90kHz * 100 / 9;
    }
}
