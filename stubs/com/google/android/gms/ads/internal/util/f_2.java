package com.google.android.gms.ads.internal.util;

/**
 * Stand-in for an ad SDK utility task; it counts its runs.
 */
public class f_2 {
    public int calls;

    public void v() {
        calls++;
    }
}
