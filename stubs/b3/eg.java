package b3;

/**
 * Stand-in for the ad SDK's foreground listener.
 */
public interface eg {
    void b(boolean foreground);
}
