package adcore;

import android.content.Context;

/**
 * Stand-in for the ad SDK's ad component around one ad.
 */
public class AdComponentImpl implements AdComponent {
    public final Context context;
    public final AdComponent ad;
    public final String adUnitId;
    public final String requestId;
    public final ValueProvider factory;
    public final ComponentHolder holder;

    public AdComponentImpl(Context context, AdComponent ad, String adUnitId, String requestId,
                           ValueProvider factory, ComponentHolder holder) {
        this.context = context;
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.factory = factory;
        this.holder = holder;
    }
}
