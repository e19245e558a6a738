package com.google.android.gms.internal.ads;

import adcore.ValueProvider;

import android.content.Context;

/**
 * Stand-in for the ad SDK's banner ad factory: context {@code c}, ad unit {@code p}, request
 * {@code q}.
 */
public class e2_2 implements ValueProvider {
    public final Context c;
    public final String p;
    public final String q;

    public e2_2(Context context, String adUnitId, String requestId) {
        this.c = context;
        this.p = adUnitId;
        this.q = requestId;
    }
}
