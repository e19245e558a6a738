package com.google.android.gms.common.api.internal;

/**
 * Stand-in for a Play services internal task; it counts its runs.
 */
public class d_2 {
    public int calls;

    public void a() {
        calls++;
    }
}
