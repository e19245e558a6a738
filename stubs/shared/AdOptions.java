package shared;

/**
 * Stand-in for the ad SDK's native ad options (a type only here).
 */
public final class AdOptions {
}
