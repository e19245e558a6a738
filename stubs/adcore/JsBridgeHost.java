package adcore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the ad SDK's JavaScript bridge host: its channel keeps the messages it sends.
 */
public class JsBridgeHost {
    public final Channel channel = new Channel();

    public static final class Channel {
        public final List<String> sent = new ArrayList<>();

        public void send(String function, Map<?, ?> message) {
            sent.add(function + " " + new TreeMap<>(message));
        }
    }
}
