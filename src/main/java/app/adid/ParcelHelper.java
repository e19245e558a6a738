package app.adid;

/**
 * How a boolean travels in a Parcel: as an int, this one for true and any other nonzero too.
 */
public final class ParcelHelper {
    public static final int marker = 1;

    private ParcelHelper() {
    }
}
