package adcore;

import com.google.android.gms.internal.ads.o0_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad SDK's ad cache: its store of entries by key.
 */
public class AdCacheProvider {
    public final Store store = new Store();

    public static final class Store {
        public final Map<o0_2, Object> entries = new ConcurrentHashMap<>();

        public void evict(o0_2 key) {
            entries.remove(key);
        }
    }
}
