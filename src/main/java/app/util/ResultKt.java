package app.util;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    /**
     * Wraps the exception in Result.Failure; a null exception fails the parameter check first.
     */
    public static final Object failure(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "exception");
        return new Result.Failure(ex);
    }

    /**
     * Rethrows the stored exception unchanged, checked or not; any other result, null included,
     * returns normally.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure)
                throw ((Result.Failure) result).exception;
        } catch (Throwable ex) {
            throw ResultKt.<RuntimeException>sneakyThrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
