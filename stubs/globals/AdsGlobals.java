package globals;

import com.google.android.gms.internal.ads.ErrorReporter;

/**
 * Stand-in for the ad SDK's globals: its error reporter.
 */
public final class AdsGlobals {
    public static final AdsGlobals INSTANCE = new AdsGlobals();
    public final ErrorReporter errorReporter = new ErrorReporter(null, null);
}
