package com.google.android.gms.internal.ads;

/**
 * Stand-in for a key of the ad SDK's ad cache.
 */
public class o0_2 {
}
