package adcore;

/**
 * Stand-in for the media library's seek answer: the target was found at a position, or the
 * timestamp seen there is past (overestimated) or before (underestimated) it, or none was seen.
 */
public final class SeekResult {
    public static final int TARGET_FOUND = 0;
    public static final int OVERESTIMATED = -1;
    public static final int UNDERESTIMATED = -2;
    public static final int NO_TIMESTAMP_IN_RANGE = -3;
    public static final SeekResult NO_TIMESTAMP = new SeekResult(NO_TIMESTAMP_IN_RANGE, TimestampReader.UNSET, -1);

    public final int type;
    public final long timestamp;
    public final long position;

    private SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    public static SeekResult overestimated(long timestamp, long position) {
        return new SeekResult(OVERESTIMATED, timestamp, position);
    }

    public static SeekResult underestimated(long timestamp, long position) {
        return new SeekResult(UNDERESTIMATED, timestamp, position);
    }

    public static SeekResult targetFound(long position) {
        return new SeekResult(TARGET_FOUND, TimestampReader.UNSET, position);
    }
}
