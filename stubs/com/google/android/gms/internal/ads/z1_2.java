package com.google.android.gms.internal.ads;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's video view with its spinner.
 */
public class z1_2 extends a2_2 {
    public z1_2(ViewGroup container, View spinner, TextureView texture, long jankThresholdMs) {
        super(container, spinner, texture, jankThresholdMs);
    }
}
