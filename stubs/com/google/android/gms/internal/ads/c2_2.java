package com.google.android.gms.internal.ads;

import adcore.ValueProvider;

import android.content.Context;

/**
 * Stand-in for the ad SDK's ad factory: context {@code c}, ad unit {@code q}, request {@code r}.
 */
public class c2_2 implements ValueProvider {
    public final Context c;
    public final String q;
    public final String r;

    public c2_2(Context context, String adUnitId, String requestId) {
        this.c = context;
        this.q = adUnitId;
        this.r = requestId;
    }
}
