package adcore;

/**
 * Stand-in for the media library's byte constants.
 */
public final class ByteUtil {
    public static final byte[] EMPTY = new byte[0];

    private ByteUtil() {
    }
}
