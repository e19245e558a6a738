package com.google.android.gms.internal.ads;

import b3.fp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for one CSI entry: its report a(), parameters {@code b} and their lock {@code c}.
 */
public class n0_2 {
    public final fp report;
    public final Map<String, String> b = new LinkedHashMap<>();
    public final Object c = new Object();

    public n0_2(fp report) {
        this.report = report;
    }

    public fp a() {
        return report;
    }

    public void b(String key, String value) {
        synchronized (c) {
            b.put(key, value);
        }
    }
}
