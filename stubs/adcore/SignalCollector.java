package adcore;

/**
 * Stand-in for the ad SDK's signal collector.
 */
public interface SignalCollector {
    Object collect(Object source);
}
