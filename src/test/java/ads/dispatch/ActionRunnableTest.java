package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.RemoteException;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import app.billing.PurchaseAcknowledgeLogger;

import b3.*;

import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.z1_2;

import d2.n_2;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void run(ActionRunnable... runnables) {
        for (ActionRunnable runnable : runnables)
            runnable.run();
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> String.valueOf(log.msg).contains(text));
    }

    @Test
    public void billingTimeoutsDeliverTheTimeoutResult() {
        List<BillingResult> got = new ArrayList<>();
        // A SKU timeout passes a null list.
        run(new ActionRunnable((SkuDetailsListener) (result, list) -> {
            assertNull(list);
            got.add(result);
        }));

        q_2[] request = new q_2[1];
        request[0] = new q_2((result, purchases) -> {
            // The callback sees d.a and d.f already cleared, not the 7 and "pending" set below.
            assertEquals(0, request[0].d.a);
            assertNull(request[0].d.f);
            got.add(result);
        });
        request[0].d.a = 7;
        request[0].d.f = "pending";
        run(new ActionRunnable(request[0]));

        List<Runnable> onExecutor = new ArrayList<>();
        run(new ActionRunnable(new t3.c_2(onExecutor::add, (result, purchases) -> got.add(result))));
        // The executor-bound callback has not run yet; it reports only when the queued task runs.
        assertEquals(2, got.size());
        onExecutor.forEach(Runnable::run);

        assertEquals(3, got.size());
        // All three timeout paths pass the same r_2.l instance.
        got.forEach(result -> assertSame(r_2.l, result));
        run(new ActionRunnable(PurchaseAcknowledgeLogger.instance));
        assertTrue(logged("TAG_INAPP", "acknowledge response code is -3"));
    }

    @Test
    public void guardedRunWorksOnceAndReportsFailures() {
        List<String> runs = new ArrayList<>();
        r6[] worker = new r6[1];
        worker[0] = new r6(() -> {
            runs.add("run");
            // A nested run from inside the work does nothing, so the work runs once.
            new ActionRunnable(worker[0]).run();
        });
        run(new ActionRunnable(worker[0]));
        assertEquals(List.of("run"), runs);
        assertFalse(worker[0].l);

        r6 failing = new r6(() -> {
            throw new IllegalStateException("no signal");
        });
        run(new ActionRunnable(failing));
        // A thrown exception is reported to f with a code prefix, and the flag l is still cleared.
        assertEquals(List.of("2023: no signal"), failing.f.reports);
        assertFalse(failing.l);
    }

    @Test
    public void oneTimeSetupRecordsTheFlagAndOpensItsCondition() {
        try {
            // s6.c and s6.d are static, so they are reset here first; the finally block restores
            // xo.B1.
            xo.B1.value = false;
            s6.d = null;
            s6.c.close();
            s6 off = new s6(context);
            run(new ActionRunnable(off));
            assertEquals(Boolean.FALSE, off.b);
            assertNull(s6.d);
            // With the flag off, the condition is still opened, so waiters are not blocked.
            assertTrue(s6.c.block(0));

            xo.B1.value = true;
            // A null context makes the setup fail; b turns FALSE and d stays null.
            s6 broken = new s6(null);
            run(new ActionRunnable(broken));
            assertEquals(Boolean.FALSE, broken.b);
            assertNull(s6.d);

            s6 on = new s6(context);
            run(new ActionRunnable(on));
            assertEquals(Boolean.TRUE, on.b);
            assertNotNull(s6.d);
        } finally {
            xo.B1.value = true;
        }
    }

    @Test
    public void resolverFindsTheMethodAndAlwaysCountsDown() throws Exception {
        m7 source = new m7(getClass().getClassLoader(), "UTF-8");
        byte[] integer = "java.lang.Integer".getBytes(StandardCharsets.UTF_8);
        m8 found = new m8(source, integer, "parseInt".getBytes(StandardCharsets.UTF_8), String.class);
        m8 unnamed = new m8(source, integer, new byte[0], String.class);
        m8 badCharset = new m8(new m7(getClass().getClassLoader(), "no-such-charset"), integer, integer);
        run(new ActionRunnable(found), new ActionRunnable(unnamed), new ActionRunnable(badCharset));
        assertEquals(Integer.class.getMethod("parseInt", String.class), found.d);
        for (m8 resolver : new m8[]{found, unnamed, badCharset})
            assertEquals(0, resolver.f.getCount());
        assertNull(unnamed.d);
        assertNull(badCharset.d);
    }

    @Test
    public void backgroundIsAnnouncedOnlyWhileBothFlagsHold() {
        o_2 monitor = new o_2();
        List<Boolean> heard = new ArrayList<>();
        // This listener throws, but the one after it must still be told.
        monitor.f.add(foreground -> {
            throw new IllegalStateException("listener broke");
        });
        monitor.f.add(heard::add);
        monitor.d = true;
        monitor.e = true;
        run(new ActionRunnable(monitor));
        assertEquals(List.of(false), heard);
        // Clearing d after the first announcement is why the second run only logs.
        assertFalse(monitor.d);
        run(new ActionRunnable(monitor));
        assertEquals(1, heard.size());
        assertTrue(logged("Ads", "App is still foreground"));
    }

    @Test
    public void adFailedEventsReachPresentListeners() {
        List<Integer> codes = new ArrayList<>();
        zn load = new zn();
        load.a.a = codes::add;
        bo failing = new bo();
        failing.a = code -> {
            throw new RemoteException("gone");
        };
        // Runnables without a listener do nothing. The one whose listener throws RemoteException
        // logs instead of failing.
        run(new ActionRunnable(load), new ActionRunnable(failing), new ActionRunnable(new bo()), new ActionRunnable(new zn()));
        assertEquals(List.of(1), codes);
        assertTrue(logged("Ads", "Could not notify onAdFailedToLoad event."));
    }

    @Test
    public void csiReporterDrainsItsQueueUntilInterrupted() throws Exception {
        j0_2 reporter = new j0_2("sdk-9");
        reporter.b.put("sdk", "9");
        n0_2 entry = new n0_2(new fp("load"));
        entry.b("ad", "banner");
        // The entry with an empty name adds nothing to sent.
        reporter.a.add(new n0_2(new fp("")));
        reporter.a.add(entry);
        Thread thread = new Thread(new ActionRunnable(reporter));
        thread.start();
        // Polls for up to 500 × 10 ms = 5 s before interrupting the draining thread.
        for (int i = 0; i < 500 && reporter.sent.isEmpty(); i++)
            Thread.sleep(10);
        thread.interrupt();
        thread.join(5000);
        assertFalse(thread.isAlive());
        // A sent map merges the reporter's base parameters with the entry's own.
        assertEquals(List.of(Map.of("sdk", "9", "ad", "banner")), reporter.sent);
    }

    @Test
    public void slowFrameGrabSuspendsTheSpinner() {
        FrameLayout container = new FrameLayout(context);
        View spinnerView = new View(context);
        container.addView(spinnerView);
        Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        z1_2 calm = new z1_2(container, spinnerView, new TextureView(context), 1000);
        calm.p = frame;
        run(new ActionRunnable(calm));
        assertSame(container, spinnerView.getParent());
        assertTrue(calm.k);

        z1_2 slow = new z1_2(container, spinnerView, new TextureView(context), -1);
        // With h set, the frame grab counts as slow: the spinner is detached, k stays false, the
        // frame is dropped and spinner_jank is recorded.
        slow.h = true;
        slow.p = frame;
        slow.d = new n0_2(new fp("video"));
        run(new ActionRunnable(slow));
        assertNull(spinnerView.getParent());
        assertFalse(slow.k);
        assertNull(slow.p);
        assertTrue(slow.d.b.containsKey("spinner_jank"));
    }

    private static n60 preload(long startMs) {
        x40 player = new x40();
        player.total = 100;
        player.buffered = 10;
        n60 cache = new n60(player, "https://video.test/" + startMs, new z50(), startMs);
        // Registers the cache so the tests can check it leaves the shared registry when it ends.
        n_2.B.z.a.add(cache.h);
        return cache;
    }

    @Test
    public void preloadPollsUntilBufferedThenLeavesTheRegistry() {
        n60 cache = preload(n_2.B.j.a());
        run(new ActionRunnable(cache));
        // Advances one poll interval; with 10 of 100 buffered, it reports progress and stays
        // registered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(xo.q.value));
        assertEquals(List.of("progress 10/100"), cache.events);
        assertTrue(n_2.B.z.a.contains(cache.h));
        cache.d.buffered = 100;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(xo.q.value));
        // At 100 of 100 buffered, it reports progress, then done, then unregisters.
        assertEquals(List.of("progress 10/100", "progress 100/100", "done 100"), cache.events);
        assertFalse(n_2.B.z.a.contains(cache.h));
    }

    @Test
    public void preloadEndsOnTimeoutAbortOrReleasedPlayer() {
        // Started 301000 ms ago, just past the 300000 ms limit named in the message.
        n60 late = preload(n_2.B.j.a() - 301_000L);
        n60 aborted = preload(n_2.B.j.a());
        aborted.f = true;
        n60 released = preload(n_2.B.j.a());
        released.d.isReleased = true;
        n60 finished = preload(n_2.B.j.a());
        // An already finished preload ends silently, but it still leaves the registry.
        finished.g = true;
        run(new ActionRunnable(late), new ActionRunnable(aborted), new ActionRunnable(released), new ActionRunnable(finished));
        assertEquals(List.of("error downloadTimeout/IOException:Timeout reached. Limit: 300000 ms"), late.events);
        assertEquals(List.of("error externalAbort/IOException:Abort requested before buffering finished. "), aborted.events);
        assertEquals(List.of("error exoPlayerReleased/IOException:ExoPlayer was released during preloading."), released.events);
        assertTrue(finished.events.isEmpty());
        for (n60 cache : new n60[]{late, aborted, released, finished})
            assertFalse(n_2.B.z.a.contains(cache.h));
        assertFalse(late.d.K());
        // One exception is recorded for each of the three error endings.
        assertEquals(3, n_2.B.g.exceptions.size());
    }

    @Test
    public void eventNamesAreReportedOncePerReporter() {
        j0_2 reporter = n_2.B.g.b();
        // The same event name twice produces one report per reporter.
        run(new ActionRunnable("first_frame"), new ActionRunnable("first_frame"));
        assertEquals(1, reporter.sent.stream().filter(p -> "first_frame".equals(p.get("ue"))).count());
        assertEquals(reporter.f, reporter.sent.get(0).get("sdkVersion"));
    }

    @Test
    public void singleCallKindsReachTheirTargets() {
        FrameLayout container = new FrameLayout(context);
        View overlayView = new View(context);
        container.addView(overlayView);
        e2.j_2 overlay = new e2.j_2(container, overlayView);
        f2.q_2 task = new f2.q_2();
        com.google.android.gms.ads.internal.util.f_2 util = new com.google.android.gms.ads.internal.util.f_2();
        com.google.android.gms.common.api.internal.d_2 apiTask = new com.google.android.gms.common.api.internal.d_2();
        s2.t_2 loadListener = new s2.t_2();
        q7 scheduler = new q7();
        yf events = new yf();
        w_2 bridge = new w_2();
        yu session = new yu();
        session.a = new yu.Client();
        r40 video = new r40();
        z50 entry = new z50();
        // entry must be registered for its run to be seen removing it.
        n_2.B.z.a.add(entry);
        g2_2 view = new g2_2();
        view.a.overlay = overlay;
        z2.a_2 item = new z2.a_2();
        i2_2 viewTask = new i2_2();
        cb0 holder = new cb0();
        run(new ActionRunnable(overlay), new ActionRunnable(task), new ActionRunnable(util), new ActionRunnable(apiTask),
                new ActionRunnable(new s2.b0_2(loadListener)), new ActionRunnable(scheduler), new ActionRunnable(events),
                new ActionRunnable(bridge), new ActionRunnable(session), new ActionRunnable(new yu()), new ActionRunnable(video),
                new ActionRunnable(entry), new ActionRunnable(view), new ActionRunnable(item), new ActionRunnable(viewTask),
                new ActionRunnable(holder));
        assertEquals(1, overlay.closes);
        assertEquals(4, loadListener.errors.get(0).a);
        assertEquals(List.of(3), events.events);
        // Each of these targets is called exactly once per run.
        assertEquals(List.of(1, 1, 1, 1, 1, 1, 1, 1, 1), List.of(task.calls, util.calls, apiTask.calls, scheduler.calls,
                bridge.calls, session.a.calls, video.calls, viewTask.calls, holder.a.d.calls));
        assertFalse(n_2.B.z.a.contains(entry));
        assertEquals(1, view.a.pauses);
        assertNull(overlayView.getParent());
        assertEquals(Boolean.TRUE, overlay.closedByUser);
        assertTrue(n_2.B.v.items.contains(item));
    }
}
