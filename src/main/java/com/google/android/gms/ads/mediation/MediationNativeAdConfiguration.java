package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import shared.AdOptions;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Constructor parameters count as non-null for nullness checkers, including location and the
 * string arguments.
 */
@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {

    /**
     * nativeAdOptions is the only argument not forwarded to the superclass.
     */
    public MediationNativeAdConfiguration(Context context, String bidResponse, Bundle serverParameters,
                       Bundle mediationExtras, boolean isTestRequest,
                       Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment,
                       String maxAdContentRating, String watermark, AdOptions nativeAdOptions) {
        // Forwards the first ten arguments to MediationAdConfiguration in the same order, so their
        // order must match its constructor.
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
    }
}
