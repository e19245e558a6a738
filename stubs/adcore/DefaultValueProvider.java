package adcore;

/**
 * Stand-in for the ad SDK's default value provider.
 */
public class DefaultValueProvider implements ValueProvider {
}
