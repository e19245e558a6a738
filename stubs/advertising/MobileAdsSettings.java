package advertising;

/**
 * Stand-in for the ad SDK's global settings.
 */
public final class MobileAdsSettings {
    public static final MobileAdsSettings instance = new MobileAdsSettings();
    public final DeviceIdProvider deviceIdProvider = new DeviceIdProvider();
}
