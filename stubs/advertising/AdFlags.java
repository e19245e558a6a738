package advertising;

/**
 * Stand-in for the ad SDK's settings that the app's helpers read.
 */
public final class AdFlags {
    public static final Flag<Boolean> REGEX_CASE_INSENSITIVE = new Flag<>("gads:regex:case_insensitive", false);

    private AdFlags() {
    }
}
