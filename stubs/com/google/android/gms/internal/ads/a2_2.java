package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's video spinner: container {@code b}, spinner view {@code q}, texture
 * {@code g} grabbed into {@code p}, jank threshold {@code f} in ms, tracker {@code d}.
 */
public class a2_2 {
    public final ViewGroup b;
    public final View q;
    public final TextureView g;
    public final long f;
    public boolean h;
    public boolean k = true;
    public boolean r;
    public Bitmap p;
    public n0_2 d;

    public a2_2(ViewGroup container, View spinner, TextureView texture, long jankThresholdMs) {
        this.b = container;
        this.q = spinner;
        this.g = texture;
        this.f = jankThresholdMs;
    }
}
