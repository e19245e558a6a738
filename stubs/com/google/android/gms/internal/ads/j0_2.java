package com.google.android.gms.internal.ads;

import b3.fp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the ad SDK's CSI reporter: queue {@code a}, shared parameters {@code b}, SDK
 * version {@code f}, reported events {@code g}; it keeps what it sends in {@code sent}.
 */
public class j0_2 {
    public final BlockingQueue<n0_2> a = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> b = new LinkedHashMap<>();
    public final String f;
    public final Set<String> g = Collections.synchronizedSet(new HashSet<>());
    public final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<>());

    public j0_2(String sdkVersion) {
        this.f = sdkVersion;
    }

    /** The shared parameters with the entry's own over them. */
    public Map<String, String> a(Map<String, String> shared, Map<String, String> own) {
        Map<String, String> merged = new LinkedHashMap<>(shared);
        merged.putAll(own);
        return merged;
    }

    public void b(Map<String, String> params, fp report) {
        sent.add(params);
    }
}
