package b3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's signal worker: j() does its work, {@code l} guarded by {@code k}
 * marks a run in progress, and {@code f} reports failures.
 */
public class r6 {
    public final Object k = new Object();
    public boolean l;
    public final Reporter f = new Reporter();
    private final Runnable work;

    public r6(Runnable work) {
        this.work = work;
    }

    public static void j(r6 worker) {
        worker.work.run();
    }

    public static final class Reporter {
        public final List<String> reports = Collections.synchronizedList(new ArrayList<>());

        public void c(int code, long durationMs, Exception failure) {
            reports.add(code + ": " + failure.getMessage());
        }
    }
}
