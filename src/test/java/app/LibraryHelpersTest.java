package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.MatrixCursor;

import advertising.AdFlags;
import advertising.AdResponse;
import advertising.DeviceIdProvider;


import app.common.AdUtils;
import app.common.AppUtils;
import app.common.Checks;
import app.common.ResultUtils;
import app.util.ResultKt;




import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;


@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * AdFlags keeps its value in a static field, so it is reset after every test to stop
     * case-insensitive matching from leaking into other tests.
     */
    @After
    public void resetFlag() {
        AdFlags.REGEX_CASE_INSENSITIVE.value = false;
    }

    /**
     * Matches a substring of any message logged under the tag. String.valueOf turns a null message
     * into "null" instead of throwing.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> String.valueOf(log.msg).contains(text));
    }

    @Test
    public void adUtilsLogsTestDeviceHintsAndLoadFailures() {
        AdUtils.logTestDeviceMessage(context, true);
        assertTrue(logged("Ads", "This request is sent from a test device."));
        AdUtils.logTestDeviceMessage(context, false);
        String id = DeviceIdProvider.getTestDeviceId(context);
        // The test device id is always 32 characters.
        assertEquals(32, id.length());
        assertTrue(logged("Ads", "setTestDeviceIds(Arrays.asList(\"" + id + "\"))"));

        AdUtils.logAdLoadFailure(3, new RuntimeException("no fill"), "load3");
        assertTrue(logged("Ads", "Ad failed to load : 3"));
        assertFalse(logged("AdsErrorReporter", "load3"));
        AdUtils.logAdLoadFailure(0, new RuntimeException("internal"), "load0");
        assertTrue(logged("AdsErrorReporter", "load0"));
    }

    @Test
    public void adUtilsMatchesRegexesByTheFlagAndFindsTheAdUnit() throws Exception {
        // "(bad" does not compile. It is logged and skipped, and "home" is still tried. "my home"
        // fails, so a pattern has to match from the start of the text.
        JSONArray patterns = new JSONArray().put("(bad").put("home");
        assertTrue(AdUtils.hasMatchingRegex(patterns, "homepage"));
        assertTrue(logged("AdsExceptionLogger", "RtbAdapterMap.hasAtleastOneRegexMatch"));
        assertFalse(AdUtils.hasMatchingRegex(patterns, "HOMEpage"));
        assertFalse(AdUtils.hasMatchingRegex(patterns, "my home"));
        AdFlags.REGEX_CASE_INSENSITIVE.value = true;
        assertTrue(AdUtils.hasMatchingRegex(patterns, "HOMEpage"));

        // The first unit whose "including" matches and whose "excluding" does not wins.
        // "news/sport" is excluded from the news unit and falls through to ".*". A null config
        // gives "".
        JSONObject config = new JSONObject("{\"units\":[{\"including\":[\"news\"],\"excluding\":[\"news/sport\"],"
                + "\"effective_ad_unit_id\":\"unit-news\"},{\"including\":[\".*\"],\"effective_ad_unit_id\":\"unit-all\"}]}");
        assertEquals("unit-news", AdUtils.findEffectiveAdUnitId(config, "news/world", "units"));
        assertEquals("unit-all", AdUtils.findEffectiveAdUnitId(config, "news/sport", "units"));
        assertEquals("", AdUtils.findEffectiveAdUnitId(null, "news", "units"));
    }

    @Test
    public void adUtilsFileAndByteHelpers() throws Exception {
        File root = Files.createTempDirectory("adutils").toFile();
        // buildFile creates the missing parent directory. An empty directory name gives null.
        File file = AdUtils.buildFile("cache", "ad.bin", root);
        assertTrue(new File(root, "cache").isDirectory());
        assertNull(AdUtils.buildFile("", "ad.bin", root));
        assertTrue(AdUtils.writeBytesToFile(file, new byte[]{1, 2}));
        assertEquals(2, file.length());
        // A write into a directory that does not exist returns false rather than throwing.
        assertFalse(AdUtils.writeBytesToFile(new File(root, "missing/x.bin"), new byte[]{1}));

        File plain = new File(root, "plain");
        assertTrue(AdUtils.writeBytesToFile(plain, new byte[]{1}));
        // With false, an existing plain file is left as it is. With true, it is replaced by a
        // directory.
        assertTrue(AdUtils.ensureDirectory(plain, false).isFile());
        assertTrue(AdUtils.ensureDirectory(plain, true).isDirectory());

        assertTrue(AdUtils.deleteRecursively(root));
        assertFalse(root.exists());

        // Only the low 32 bits are written, as 4 bytes at offsets 1 to 4. The top bit of
        // 0x1FFFFFFFE is dropped, so bytes[5] stays 0 and the unsigned read gives 0xFFFFFFFE =
        // 4294967294.
        byte[] bytes = new byte[6];
        AdUtils.writeLongLE(bytes, 0x1FFFFFFFEL, 1);
        assertEquals(0xFFFFFFFEL, AdUtils.readUnsignedInt(bytes, 1));
        assertEquals(0, bytes[5]);
    }

    @Test
    public void describeContinuationFallsBackWhenToStringFails() {
        Continuation<Object> broken = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }

            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        // When toString throws, the description falls back to the class name, "@", and the
        // identity hash in hex.
        assertEquals(broken.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(broken)),
                AdUtils.describeContinuation(broken));
    }

    @Test
    public void appUtilsAddsAJobOnlyWhenMissingAndGrowsCapacity() {
        // A Job is added only when the context has none. An existing Job is kept as the same
        // instance.
        assertNotNull(AppUtils.ensureDispatcher(EmptyCoroutineContext.INSTANCE).getCoroutineContext().get(Job.Key));
        Job job = JobKt.Job(null);
        assertSame(job, AppUtils.ensureDispatcher(job).getCoroutineContext().get(Job.Key));
        // The results fit n / 0.75 + 1, truncated: 2 gives 3 and 12 gives 17. From 1 << 30 the
        // result is capped at Integer.MAX_VALUE, and a negative input comes back unchanged.
        assertEquals(3, AppUtils.growCapacity(2));
        assertEquals(17, AppUtils.growCapacity(12));
        assertEquals(Integer.MAX_VALUE, AppUtils.growCapacity(1 << 30));
        assertEquals(-1, AppUtils.growCapacity(-1));
    }

    @Test
    public void checksHandleCoroutineExceptionsAndArguments() {
        List<Throwable> handled = new ArrayList<>();
        Thread thread = Thread.currentThread();
        // With no handler in the context, the exception goes to the current thread's uncaught
        // handler. That handler is replaced here and restored in finally so other tests keep the
        // real one.
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> handled.add(e));
        try {
            RuntimeException failure = new RuntimeException("job failed");
            Checks.handleCoroutineException(CoroutineExceptionHandlerKt.CoroutineExceptionHandler(
                    (ctx, e) -> { handled.add(e); return kotlin.Unit.INSTANCE; }), failure);
            assertEquals(List.of(failure), handled);

            handled.clear();
            Checks.handleCoroutineException(EmptyCoroutineContext.INSTANCE, failure);
            assertEquals(List.of(failure), handled);

            handled.clear();
            IllegalStateException handlerFailure = new IllegalStateException("handler broke");
            CoroutineExceptionHandler broken = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, e) -> {
                throw handlerFailure;
            });
            // When the handler itself throws, the thread handler gets a new exception. Its cause
            // is the handler's failure and the original failure is attached as suppressed.
            Checks.handleCoroutineException(broken, failure);
            assertSame(handlerFailure, handled.get(0).getCause());
            assertSame(failure, handled.get(0).getSuppressed()[0]);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }

        // A null message becomes the text "null".
        assertEquals("null", assertThrows(IllegalArgumentException.class, () -> Checks.checkArgument(false, null)).getMessage());
        assertEquals("closed", assertThrows(IllegalStateException.class, () -> Checks.checkState(false, "closed")).getMessage());
        assertEquals("x", assertThrows(NullPointerException.class, () -> Checks.checkNotNull(null, "x")).getMessage());
        assertEquals(0, Checks.checkNonNegative(0, "n"));
        assertThrows(IllegalArgumentException.class, () -> Checks.checkNonNegative(-1));

        // A column named in backticks is found by its bare name. A missing column throws instead
        // of giving -1.
        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "`order`"});
        assertEquals(1, Checks.getColumnIndexSafe(cursor, "order"));
        assertThrows(IllegalArgumentException.class, () -> Checks.getColumnIndexSafe(cursor, "missing"));
    }

    @Test
    public void awaitResultReturnsTheResponseOrTheFallback() {
        AdResponse response = ResultUtils.awaitResult(context, "unit-1", "banner");
        assertEquals("app=com.tellaria.rorogames.cars&ad_unit=unit-1&request=banner", response.query);
        long start = System.nanoTime();
        // An empty ad unit gets no answer, so the call waits about five seconds before returning a
        // fallback with an error and no query. The bound is 4.9 s to allow for timer slack.
        AdResponse fallback = ResultUtils.awaitResult(context, "", "banner");
        assertTrue(System.nanoTime() - start >= 4_900_000_000L);
        assertNull(fallback.query);
        assertNotNull(fallback.error);
    }

    @Test
    public void resultHelpersWrapAndUnwrap() {
        StringBuilder sb = new StringBuilder();
        Object anonymous = new Object() {
        };
        // The anonymous class name loses its "app." package prefix. A "{" and the hex identity
        // hash follow, with no closing brace.
        ResultUtils.appendSimpleNameAndHash(anonymous, sb);
        assertEquals(anonymous.getClass().getName().substring(4) + "{" + Integer.toHexString(System.identityHashCode(anonymous)), sb.toString());
        sb.setLength(0);
        ResultUtils.appendSimpleNameAndHash(null, sb);
        assertEquals("null", sb.toString());

        IllegalStateException cause = new IllegalStateException();
        // An exceptional completion unwraps to a Result failure that holds the same cause. Plain
        // values pass through unchanged.
        Object unwrapped = ResultUtils.unwrapResult(new CompletedExceptionally(cause, false), null);
        assertSame(cause, ((Result.Failure) unwrapped).exception);
        assertEquals("value", ResultUtils.unwrapResult("value", null));

        assertEquals("value", ResultUtils.wrapWithHandler("value", null));
        // A non-null handler wraps the value in CompletedWithCancellation. A failed Result becomes
        // CompletedExceptionally with the same cause.
        assertTrue(ResultUtils.wrapWithHandler("value", e -> kotlin.Unit.INSTANCE) instanceof CompletedWithCancellation);
        assertSame(cause, ((CompletedExceptionally) ResultUtils.wrapWithHandler(kotlin.ResultKt.createFailure(cause), null)).cause);

        Exception checked = new java.io.IOException("io");
        // Checked exceptions are rethrown as they are, not wrapped. Building a failure from null
        // throws.
        assertSame(checked, assertThrows(java.io.IOException.class, () -> ResultKt.throwOnFailure(ResultKt.failure(checked))));
        ResultKt.throwOnFailure("fine");
        assertThrows(NullPointerException.class, () -> ResultKt.failure(null));
    }
}
