package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK view task; it counts its runs.
 */
public class i2_2 {
    public int calls;

    public static void R0(i2_2 task) {
        task.calls++;
    }
}
