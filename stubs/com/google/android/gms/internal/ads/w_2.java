package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's JS bridge task; it counts its runs.
 */
public class w_2 {
    public int calls;

    public static void c(w_2 task) {
        task.calls++;
    }
}
