package adcore;

/**
 * Stand-in for the media library's input: where it stands and how long it is.
 */
public interface StreamInput {
    long getPosition();

    long getLength();
}
