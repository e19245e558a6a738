package com.google.android.gms.internal.ads;

import e2.j_2;

/**
 * Stand-in for the ad SDK's ad view: its web view {@code a}.
 */
public class g2_2 {
    public static final int I = 1;
    public final Web a = new Web();

    public static final class Web {
        public j_2 overlay;
        public int pauses;

        public void U() {
            pauses++;
        }

        public j_2 P() {
            return overlay;
        }
    }
}
