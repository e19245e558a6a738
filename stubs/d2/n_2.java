package d2;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.j0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the ad SDK's services: clock {@code j}, reporting {@code g}, registry {@code z}
 * and item store {@code v}.
 */
public final class n_2 {
    public static final n_2 B = new n_2();

    public final Clock j = new Clock();
    public final Reporting g = new Reporting();
    public final Registry z = new Registry();
    public final Items v = new Items();

    public static final class Clock {
        /** Wall time in milliseconds. */
        public long a() {
            return System.currentTimeMillis();
        }

        /** Time since boot in milliseconds. */
        public long b() {
            return SystemClock.elapsedRealtime();
        }
    }

    public static final class Reporting {
        public final j0_2 reporter = new j0_2("sdk-1");
        public final List<String> exceptions = Collections.synchronizedList(new ArrayList<>());

        public j0_2 b() {
            return reporter;
        }

        public void f(Throwable throwable, String source) {
            exceptions.add(source + ": " + throwable.getMessage());
        }
    }

    public static final class Registry {
        public final Set<Object> a = Collections.synchronizedSet(new HashSet<>());
    }

    public static final class Items {
        public final List<z2.a_2> items = new ArrayList<>();

        public void zze(z2.a_2 item) {
            items.add(item);
        }
    }
}
