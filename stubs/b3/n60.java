package b3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's video stream cache: player {@code d} preloading url {@code e} since
 * {@code i}; {@code f} asks to abort, {@code g} marks it finished, {@code j} is the buffered
 * amount last reported and {@code h} its registry entry. It keeps what it reports in events.
 */
public class n60 {
    public final x40 d;
    public final String e;
    public final z50 h;
    public volatile boolean f;
    public volatile boolean g;
    public long i;
    public long j = -1;
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public n60(x40 player, String url, z50 entry, long startMs) {
        this.d = player;
        this.e = url;
        this.h = entry;
        this.i = startMs;
    }

    /** The cache key of a url. */
    public static String u(String url) {
        return "cache:" + Integer.toHexString(String.valueOf(url).hashCode());
    }

    public static String v(String reason, Exception e) {
        return reason + "/" + e.getClass().getSimpleName() + ":" + e.getMessage();
    }

    public void m(String url, String key, long buffered, long total, boolean started,
                  long remaining, long perMille, long ahead, int players, int released) {
        events.add("progress " + buffered + "/" + total);
    }

    public void k(String url, String key, long total) {
        events.add("done " + total);
    }

    public void j(String url, String key, String reason, String detail) {
        events.add("error " + detail);
    }

    public void a() {
        d.release();
    }
}
