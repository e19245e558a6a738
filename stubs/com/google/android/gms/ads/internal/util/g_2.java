package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's main-thread handler.
 */
public final class g_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());

    private g_2() {
    }
}
