package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's crash reporter: it writes each report to the Android log under the
 * tag AdsErrorReporter; nothing is sent.
 */
public final class ErrorReporter {
    public final Context context;
    public final String adUnitId;

    public ErrorReporter(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void reportThrowable(Throwable throwable, String source) {
        Log.e("AdsErrorReporter", source, throwable);
    }
}
