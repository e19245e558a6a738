package adcore;

/**
 * Stand-in for the ad SDK's ad provider.
 */
public interface AdProvider {
    AdComponent createAd();
}
