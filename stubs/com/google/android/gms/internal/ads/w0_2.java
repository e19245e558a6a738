package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's engine manager: lock {@code a}, engine state {@code g} (1 marks it
 * destroyable).
 */
public class w0_2 {
    public final Object a = new Object();
    public int g;
}
