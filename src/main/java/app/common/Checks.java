package app.common;

import android.database.Cursor;

import kotlin.ExceptionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerImplKt;

import kotlin.coroutines.CoroutineContext;

public class Checks {

    public boolean unsupportedOperation() {
        // Throwing null raises a NullPointerException, so this never returns a value.
        throw null;
    }

    // Passes the exception to the context's handler, or to the global handling when there is none or it fails.
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        try {
            // The lookup sits inside the try, so a failure while reading the context also falls
            // back to global handling.
            CoroutineExceptionHandler coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            // If the handler rethrows the same exception, it is passed on unwrapped, so it is
            // never added as suppressed to a wrapper around itself.
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                ExceptionsKt.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
        }
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(coroutineContext, th);
    }

    public static void checkArgument(boolean z, Object obj) {
        if (!z) {
            // A null message becomes the text "null".
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static int checkNonNegative(int i) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException();
    }

    public static int checkNonNegative(int i, String str) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException(str);
    }

    public static <T> T checkNotNull(T t, Object obj) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(String.valueOf(obj));
    }

    public static void checkState(boolean z, String str) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    public static int getColumnIndexSafe(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        // Retries with the name in backquotes. getColumnIndexOrThrow throws
        // IllegalArgumentException if that form is missing too.
        return columnIndex >= 0 ? columnIndex : cursor.getColumnIndexOrThrow("`" + str + "`");
    }
}
