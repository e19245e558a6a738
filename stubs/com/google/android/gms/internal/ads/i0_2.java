package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's signal source: its signal data {@code e}.
 */
public class i0_2 {
    public Object e;
}
