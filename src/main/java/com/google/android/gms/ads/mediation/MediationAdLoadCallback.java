package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import model.LoadError;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Every parameter of this interface counts as non-null for nullness checkers unless annotated
 * otherwise.
 */
@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    /**
     * Parameters are non-null by default under the type annotation, so result must not be null.
     */
    abstract void onFailure(@RecentlyNonNull LoadError result);
}
