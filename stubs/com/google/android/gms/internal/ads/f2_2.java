package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * Stand-in for an ad SDK JavaScript event: it keeps the function and message it is handed.
 */
public class f2_2 {
    public String function;
    public Map message;

    public void b(String function, Map message) {
        this.function = function;
        this.message = message;
    }
}
