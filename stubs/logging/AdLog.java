package logging;

import android.util.Log;

/**
 * Stand-in for the ad SDK's log, written to the Android log under the tag Ads.
 */
public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
