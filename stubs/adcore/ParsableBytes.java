package adcore;

/**
 * Stand-in for the media library's parsable byte buffer: bytes {@code data} read from
 * {@code position} up to {@code limit}.
 */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int size) {
        data = new byte[size];
        limit = size;
    }

    /** Makes room for size bytes, reusing the array when it is large enough, and rewinds. */
    public void reset(int size) {
        if (data.length < size)
            data = new byte[size];
        position = 0;
        limit = size;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int getPosition() {
        return position;
    }

    public int getLimit() {
        return limit;
    }

    public void setPosition(int newPosition) {
        if (newPosition < 0 || newPosition > limit)
            throw new IllegalArgumentException("Position " + newPosition + " outside 0.." + limit);
        position = newPosition;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        // The media library reads past limit unchecked, while this stub throws at limit.
        if (position >= limit)
            throw new IndexOutOfBoundsException("No byte left");
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
