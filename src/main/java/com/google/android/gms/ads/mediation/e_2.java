package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import shared.AdOptions;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class e_2 extends a_2 {

    public e_2(Context context, String adString, Bundle bundle,
                       Bundle bundle2, boolean isTagged,
                       Location location, int format, int width,
                       String otherAds, String id3, AdOptions request) {
        // Forwards the first ten arguments to a_2 in the same order, so their order must match its
        // constructor.
        super(context, adString, bundle, bundle2, isTagged, location, format, width, otherAds, id3);
    }
}
