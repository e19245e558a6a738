package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' client connection callbacks (types only here).
 */
public final class a_2 {
    public interface c_2 {
    }

    public interface e_2 {
    }
}
