package adcore;

/**
 * Stand-in for the media library's MPEG-2 program stream clock reader.
 */
public final class TimestampReader {
    /** The value for no timestamp. */
    public static final long UNSET = -9223372036854775807L;

    private TimestampReader() {
    }

    /**
     * The 33-bit system clock reference (90 kHz) of the pack header that starts at the buffer's
     * position, just after its start code, or UNSET when the six bytes aren't there or their marker
     * bits are wrong. The position is left where it was.
     */
    public static long readTimestamp(ParsableBytes buffer) {
        if (buffer.bytesLeft() < 6)
            return UNSET;
        byte[] d = buffer.data;
        int p = buffer.getPosition();
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 0x04) == 0 || (d[p + 4] & 0x04) == 0 || (d[p + 5] & 0x01) == 0)
            return UNSET;
        return ((long) (d[p] & 0x38) >> 3) << 30 | (long) (d[p] & 0x03) << 28 | (long) (d[p + 1] & 0xFF) << 20
                | (long) ((d[p + 2] & 0xF8) >> 3) << 15 | (long) (d[p + 2] & 0x03) << 13
                | (long) (d[p + 3] & 0xFF) << 5 | (d[p + 4] & 0xF8) >> 3;
    }
}
