package adcore;

/**
 * Stand-in for the ad SDK's wrapper of a mediation adapter.
 */
public class MediationAdapterWrapper {
    public final Object adapter;

    public MediationAdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
