package adcore;

import java.util.List;

/**
 * Stand-in for the ad SDK's batch: its pending futures, in order.
 */
public class Batch {
    public final List items;

    public Batch(List items) {
        this.items = items;
    }
}
