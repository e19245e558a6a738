/*
 * Precondition helpers throw IllegalArgumentException, NullPointerException or
 * IllegalStateException when a check fails, and otherwise return the checked value. The class also
 * routes coroutine exceptions to a context handler and looks up cursor columns leniently.
 */
package app.common;

import android.database.Cursor;

import kotlin.ExceptionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerImplKt;

import kotlin.coroutines.CoroutineContext;

public class Checks {

    public boolean unsupportedOperation() {
        // The statement throw null raises a NullPointerException, so this method never returns.
        throw null;
    }

    // Passes the exception to the context's handler, or to the global handling when there is none or it fails.
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = coroutineContext.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(coroutineContext, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler itself throws something other than the original exception, that
            // failure is wrapped with the original attached as suppressed, and the wrapper goes to
            // global handling. A rethrown original passes on unchanged.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ExceptionsKt.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
        }
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(coroutineContext, exception);
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Returns the value unchanged when it is zero or positive; the overload below adds a message.
     */
    public static int checkNonNegative(int value) {
        if (value >= 0) {
            return value;
        }
        throw new IllegalArgumentException();
    }

    public static int checkNonNegative(int value, String message) {
        if (value >= 0) {
            return value;
        }
        throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Looks up the plain name first, then the backtick-quoted form, so "order" falls back to
     * "`order`". getColumnIndexOrThrow throws IllegalArgumentException if neither exists.
     */
    public static int getColumnIndexSafe(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        return columnIndex >= 0 ? columnIndex : cursor.getColumnIndexOrThrow("`" + name + "`");
    }
}
