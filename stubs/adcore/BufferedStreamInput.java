package adcore;

/**
 * Stand-in for the media library's buffered input, over bytes held in memory: it stands at
 * {@code position}, and peeks go on from where the last one ended without moving it.
 */
public class BufferedStreamInput implements StreamInput {
    private final byte[] stream;
    private final long position;
    private long peekPosition;

    public BufferedStreamInput(byte[] stream, long position) {
        this.stream = stream;
        this.position = position;
        this.peekPosition = position;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return stream.length;
    }

    /** Copies the next length bytes; false at the end of input when that is allowed. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (peekPosition + length > stream.length) {
            if (allowEndOfInput)
                return false;
            // The media library throws EOFException here, while this stub throws
            // IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException("End of input at " + stream.length);
        }
        System.arraycopy(stream, (int) peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }
}
