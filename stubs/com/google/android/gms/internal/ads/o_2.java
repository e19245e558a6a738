package com.google.android.gms.internal.ads;

import b3.eg;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's foreground monitor: lock {@code c}, flags {@code d} (in foreground)
 * and {@code e} (background pending), listeners {@code f}.
 */
public class o_2 {
    public final Object c = new Object();
    public boolean d;
    public boolean e;
    public final List<eg> f = new ArrayList<>();
}
