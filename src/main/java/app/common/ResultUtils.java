/*
 * Converts between ad and coroutine result forms: a bounded wait for an ad response, a compact
 * name-and-identity-hash string for diagnostics, and conversion between Result values and
 * completion states. Failures travel as CompletedExceptionally, and a cancellation handler can
 * ride along with a success.
 */
package app.common;

import android.content.Context;

import advertising.AdResponse;
import advertising.ResultWaiter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;

import result.ResultValue;

import java.util.concurrent.TimeUnit;

public class ResultUtils {

    // Waits up to five seconds for a response, else returns the fallback one.
    public static AdResponse awaitResult(Context context, String adUnitId, String str) {
        ResultWaiter waiter = new ResultWaiter(context, adUnitId, str);
        AdResponse poll = null;
        try {
            // An interrupt leaves poll null, so it also yields the fallback.
            poll = waiter.queue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
        }

        return poll == null ? ResultWaiter.fallback() : poll;
    }

    /**
     * Appends "null" for a null object. Otherwise it appends the simple name, or the last dotted
     * segment of the full name when the simple name is empty, then '{' and the hex identity hash,
     * as in Foo{1b6d3586.
     */
    public static void appendSimpleNameAndHash(Object obj, StringBuilder sb) {
        String str;
        if (obj == null) {
            str = "null";
        } else {
            str = obj.getClass().getSimpleName();
            if (str.length() <= 0) {
                str = obj.getClass().getName();
                int lastIndexOf = str.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    str = str.substring(lastIndexOf + 1);
                }
            }
            sb.append(str);
            sb.append('{');
            str = Integer.toHexString(System.identityHashCode(obj));
        }
        sb.append(str);
    }

    public static final <T> Object unwrapResult(Object obj, Continuation<? super T> continuation) {
        // A CompletedExceptionally state becomes a failed Result holding its cause, and any other
        // state passes through unchanged.
        if (obj instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) obj).cause);
        }
        return obj;
    }

    // Turns a result into a state: failures become CompletedExceptionally, successes may carry the handler.
    public static final <T> Object wrapWithHandler(Object result, Function1<? super Throwable, Unit> handler) {
        Throwable exceptionOrNull = ResultValue.exceptionOrNull(result);
        return exceptionOrNull == null ? (handler == null ? result : new CompletedWithCancellation(result, handler)) : new CompletedExceptionally(exceptionOrNull, false);
    }
}
