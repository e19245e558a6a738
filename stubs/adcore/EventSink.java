package adcore;

/**
 * Stand-in for the ad SDK's event sink.
 */
public interface EventSink {
    void handleEvent(Object event);
}
