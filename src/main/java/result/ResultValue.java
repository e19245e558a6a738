package result;

import kotlin.Result;

/**
 * Reads Kotlin results (kotlin.Result values) from Java.
 */
public final class ResultValue {
    private ResultValue() {
    }

    /** The failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object value) {
        // A success holds its value unwrapped, so any other value, null included, yields null.
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
