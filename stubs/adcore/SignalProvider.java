package adcore;

/**
 * Stand-in for the ad SDK's signal provider.
 */
public interface SignalProvider {
    Object getSignal();
}
