package com.google.android.gms.internal.ads;

import adcore.PendingFuture;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ad SDK's future helpers, on Guava's Futures.
 */
public final class f7 {
    private f7() {
    }

    /** A future already done with the value. */
    public static PendingFuture h(Object value) {
        return new PendingFuture<>(Futures.immediateFuture(value));
    }

    /** The future, with a failure of the type turned into the fallback's value. */
    public static <X extends Throwable> PendingFuture f(PendingFuture future, Class<X> type, Function<? super X, ?> fallback, Executor executor) {
        return new PendingFuture<>(Futures.catching(future, type, fallback, executor));
    }

    /** The future that the function gives for the value of the one before. */
    public static PendingFuture k(PendingFuture future, AsyncFunction function, Executor executor) {
        return new PendingFuture<>(Futures.transformAsync(future, function, executor));
    }
}
