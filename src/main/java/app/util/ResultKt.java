package app.util;

import core.Outcome;

import shared.NullChecks;

public final class ResultKt {
    /**
     * Wraps the exception in Outcome.Failure; a null exception fails the parameter check first.
     */
    public static final Object failure(Throwable ex) {
        NullChecks.checkParameterNotNull(ex, "exception");
        return new Outcome.Failure(ex);
    }

    /**
     * Rethrows the stored exception unchanged, checked or not; any other result, null included,
     * returns normally.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Outcome.Failure)
                throw ((Outcome.Failure) result).exception;
        } catch (Throwable ex) {
            throw ResultKt.<RuntimeException>sneakyThrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
