package adcore;

import android.content.Context;

/**
 * Stand-in for the ad SDK's banner ad component around one banner.
 */
public class BannerAdComponentImpl implements BannerAdComponent {
    public final Context context;
    public final BannerAdComponent ad;
    public final String adUnitId;
    public final String requestId;
    public final ValueProvider factory;
    public final ComponentHolder holder;

    public BannerAdComponentImpl(Context context, BannerAdComponent ad, String adUnitId, String requestId,
                                 ValueProvider factory, ComponentHolder holder) {
        this.context = context;
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.factory = factory;
        this.holder = holder;
    }
}
