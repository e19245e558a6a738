package f2;

import android.util.Log;

import logging.AdLog;

/**
 * Stand-in for the ad SDK's log under its short names; it writes through logging.AdLog.
 */
public final class q0_2 {
    private q0_2() {
    }

    public static boolean c() {
        return Log.isLoggable(AdLog.TAG, Log.DEBUG);
    }

    public static void a(String message) {
        Log.d(AdLog.TAG, message);
    }

    public static void e(String message) {
        AdLog.info(message);
    }

    public static void j(String message) {
        Log.w(AdLog.TAG, message);
    }

    public static void k(String message, Throwable throwable) {
        AdLog.logWarning(message, throwable);
    }

    public static void h(String message, Throwable throwable) {
        AdLog.error(message, throwable);
    }
}
