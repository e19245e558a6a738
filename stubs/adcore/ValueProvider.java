package adcore;

/**
 * Stand-in for the ad SDK's value provider.
 */
public interface ValueProvider {
}
