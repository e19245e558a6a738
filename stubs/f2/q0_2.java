package f2;

import android.util.Log;

/**
 * Stand-in for the ad SDK's log, written to the Android log under the tag Ads.
 */
public final class q0_2 {
    private static final String TAG = "Ads";

    private q0_2() {
    }

    public static boolean c() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void a(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.i(TAG, message);
    }

    public static void j(String message) {
        Log.w(TAG, message);
    }

    public static void k(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void h(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
