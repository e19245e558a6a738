package adcore;

/**
 * Stand-in for the ad SDK's banner ad provider.
 */
public interface BannerAdProvider {
    BannerAdComponent createBannerAd();
}
