package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's exception logger: it writes each exception to the Android log under
 * the tag AdsExceptionLogger; nothing is sent.
 */
public final class ExceptionLogger {
    public final Context context;
    public final String adUnitId;

    private ExceptionLogger(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public static ExceptionLogger create(Context context, String adUnitId) {
        return new ExceptionLogger(context, adUnitId);
    }

    public void log(Throwable throwable, String source) {
        Log.e("AdsExceptionLogger", source, throwable);
    }
}
