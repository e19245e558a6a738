package b3;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's scheduler: handler {@code m}; it counts its runs.
 */
public class q7 {
    public static final Handler m = new Handler(Looper.getMainLooper());
    public int calls;

    public void e() {
        calls++;
    }
}
