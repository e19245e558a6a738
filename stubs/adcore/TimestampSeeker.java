package adcore;

/**
 * Stand-in for the media library's binary-search seeker: finds the timestamp nearest a target.
 */
public interface TimestampSeeker {
    SeekResult searchTimestamp(StreamInput input, long targetTimestamp);

    void reset();
}
