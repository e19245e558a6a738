package b3;

/**
 * Stand-in for an entry of the ad SDK's preload registry.
 */
public class z50 {
}
