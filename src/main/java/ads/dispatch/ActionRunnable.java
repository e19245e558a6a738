/*
 * Packs many small deferred tasks into one Runnable. Each constructor stores a fixed kind code,
 * chosen by the argument's type, together with the target object. run() switches on that code and
 * casts the target back to the matching type before acting on it, so kind and target must always
 * agree. Kinds 0 to 3 deliver the billing result r_2.l to different listener types. Kinds 19 and
 * 24 hand off to private helpers, and kind 24 reposts itself on a handler until preloading ends.
 * Kind 29 (cb0) is handled by the default branch.
 */
package ads.dispatch;

import android.os.Binder;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import b3.b7;
import b3.bo;
import b3.cb0;
import b3.eg;
import b3.fp;
import b3.m7;
import b3.m8;
import b3.n60;
import b3.nl;
import b3.oa1;
import b3.q7;
import b3.r40;
import b3.r6;
import b3.s6;
import b3.x40;
import b3.xo;
import b3.yf;
import b3.yu;
import b3.z50;
import b3.zn;

import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.z1_2;

import f2.q0_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import s2.b0_2;

import app.billing.PurchaseAcknowledgeLogger;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Only the constructors set it, and it never changes afterwards.
     */
    public final int kind;
    /**
     * The object run() acts on. run() casts it without a type check, so its runtime type must be
     * the one that the constructor paired with this kind.
     */
    public final Object target;

    public ActionRunnable(yf target) {
        this.kind = 14;
        this.target = target;
    }

    public ActionRunnable(m8 target) {
        this.kind = 13;
        this.target = target;
    }

    public ActionRunnable(PurchaseAcknowledgeLogger target) {
        this.kind = 3;
        this.target = target;
    }

    public ActionRunnable(f_2 target) {
        this.kind = 2;
        this.target = target;
    }

    public ActionRunnable(e2.j_2 target) {
        this.kind = 4;
        this.target = target;
    }

    public ActionRunnable(i2_2 target) {
        this.kind = 28;
        this.target = target;
    }

    public ActionRunnable(n60 target) {
        this.kind = 24;
        this.target = target;
    }

    public ActionRunnable(q_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public ActionRunnable(j0_2 target) {
        this.kind = 19;
        this.target = target;
    }

    public ActionRunnable(g2_2 target) {
        this.kind = 25;
        this.target = target;
    }

    public ActionRunnable(SkuDetailsListener target) {
        this.kind = 0;
        this.target = target;
    }

    public ActionRunnable(zn target) {
        this.kind = 17;
        this.target = target;
    }

    public ActionRunnable(z2.a_2 target) {
        this.kind = 27;
        this.target = target;
    }

    /**
     * Event name that case 26 reports at most once per reporter.
     */
    public ActionRunnable(String target) {
        this.kind = 26;
        this.target = target;
    }

    public ActionRunnable(s6 target) {
        this.kind = 11;
        this.target = target;
    }

    public ActionRunnable(b0_2 target) {
        this.kind = 9;
        this.target = target;
    }

    public ActionRunnable(com.google.android.gms.ads.internal.util.f_2 target) {
        this.kind = 6;
        this.target = target;
    }

    public ActionRunnable(q7 target) {
        this.kind = 12;
        this.target = target;
    }

    public ActionRunnable(com.google.android.gms.common.api.internal.d_2 target) {
        this.kind = 7;
        this.target = target;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.w_2 target) {
        this.kind = 16;
        this.target = target;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.o_2 target) {
        this.kind = 15;
        this.target = target;
    }

    public ActionRunnable(bo target) {
        this.kind = 18;
        this.target = target;
    }

    public ActionRunnable(f2.q_2 target) {
        this.kind = 5;
        this.target = target;
    }

    public ActionRunnable(z1_2 target) {
        this.kind = 22;
        this.target = target;
    }

    public ActionRunnable(z50 target) {
        this.kind = 23;
        this.target = target;
    }

    public ActionRunnable(yu target) {
        this.kind = 20;
        this.target = target;
    }

    public ActionRunnable(cb0 target) {
        this.kind = 29;
        this.target = target;
    }

    public ActionRunnable(r40 target) {
        this.kind = 21;
        this.target = target;
    }

    public ActionRunnable(r6 target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Blocks on the reporter's queue in an endless loop and handles one entry at a time. An
     * InterruptedException is logged and ends the method. Entries whose report has an empty b are
     * skipped. For the others, the entry's parameters are merged with the reporter's shared b map
     * through reporter.a, and the result is sent with the report.
     */
    private final void drainCsiQueue() {
        j0_2 reporter = (j0_2) this.target;
        while (true) {
            n0_2 entry;
            fp report;
            try {
                entry = reporter.a.take();
                report = entry.a();
            } catch (InterruptedException e) {
                q0_2.k("CsiReporter:reporter interrupted", e);
                return;
            }
            if (!TextUtils.isEmpty(report.b)) {
                LinkedHashMap<String, String> linkedHashMap = reporter.b;
                Map<String, String> params;
                // The entry's parameter map is read while holding the entry's c monitor, so other
                // holders of that monitor cannot run between the b() call and the read.
                synchronized (entry.c) {
                    d2.n_2.B.g.b();
                    params = entry.b;
                }
                reporter.b(reporter.a(linkedHashMap, params), report);
            }
        }
    }

    /**
     * Runs one polling step of a video preload. Under the cache's lock it checks for a timeout, an
     * abort request, completion or a released player, reports progress when the buffered amount
     * has changed, and decides whether buffering is finished. A failure is reported with a reason
     * code and ends the preload. An unfinished preload reposts this runnable, so polling repeats
     * until it finishes or fails.
     */
    private final void preload() {
        n60 cache = (n60) this.target;
        String urlKey = n60.u(cache.e);
        // Reason code passed to cache.j on failure. It stays error unless a branch below
        // overwrites it just before throwing.
        String reason = "error";
        boolean finished;
        try {
            nl nlVar = nl.d;
            // xo.p is multiplied by 1000 to give the limit in ms; a value of 60 becomes 60000.
            long longValue = nlVar.c.a(xo.p).longValue() * 1000L;
            long intValue = nlVar.c.a(xo.o).intValue();
            // When this flag is off, the three extra statistics are not read and -1 is passed in
            // their place.
            boolean booleanValue = nlVar.c.a(xo.j1).booleanValue();
            synchronized (cache) {
                // Fails with downloadTimeout once the clock is more than the limit past cache.i.
                if (d2.n_2.B.j.a() - cache.i > longValue) {
                    reason = "downloadTimeout";
                    throw new IOException(new StringBuilder(47).append("Timeout reached. Limit: ").append(longValue)
                            .append(" ms").toString());
                } else if (cache.f) {
                    reason = "externalAbort";
                    throw new IOException("Abort requested before buffering finished. ");
                } else if (cache.g) {
                    finished = true;
                } else if (!cache.d.K()) {
                    reason = "exoPlayerReleased";
                    throw new IOException("ExoPlayer was released during preloading.");
                } else {
                    finished = false;
                    long total = cache.d.T();
                    // A total of zero or less leaves finished false, so the next poll tries again.
                    if (total > 0L) {
                        long buffered = cache.d.P();
                        // cache.j holds the last reported buffered value, so progress goes out
                        // only when that value changes.
                        if (buffered != cache.j) {
                            cache.m(cache.e, urlKey, buffered, total, buffered > 0L,
                                    booleanValue ? cache.d.U() : -1L,
                                    booleanValue ? cache.d.R() : -1L,
                                    booleanValue ? cache.d.V() : -1L,
                                    x40.M(), x40.O());
                            cache.j = buffered;
                        }
                        if (buffered >= total) {
                            cache.k(cache.e, urlKey, total);
                            finished = true;
                        } else {
                            // Otherwise the step finishes early once Q() reaches the xo.o
                            // threshold and some data is buffered. With a threshold of 3, Q() at 3
                            // and 500 buffered it finishes; with 0 buffered it does not.
                            finished = cache.d.Q() >= intValue && buffered > 0L;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the try block ends up here, including the deliberate IOExceptions
            // above. It is logged, the cache is released through a(), the reason and detail are
            // reported, and cache.h is removed from the registry.
            String url = cache.e;
            String message = e.getMessage();
            // Capacity hint: the URL and message lengths plus the fixed text.
            StringBuilder sb2 = new StringBuilder(String.valueOf(url).length() + 34 + String.valueOf(message).length());
            sb2.append("Failed to preload url ");
            sb2.append(url);
            sb2.append(" Exception: ");
            sb2.append(message);
            q0_2.j(sb2.toString());
            d2.n_2.B.g.f(e, "VideoStreamExoPlayerCache.preload");
            cache.a();
            String detail = n60.v(reason, e);
            cache.j(cache.e, urlKey, reason, detail);
            d2.n_2.B.z.a.remove(cache.h);
            return;
        }
        // A finished preload also unregisters cache.h and is not reposted.
        if (finished) {
            d2.n_2.B.z.a.remove(cache.h);
            return;
        }
        // Not buffered enough yet: check again later.
        com.google.android.gms.ads.internal.util.g_2.i.postDelayed(new ActionRunnable(cache), nl.d.c.a(xo.q).longValue());
    }

    /**
     * Runs the branch chosen by kind. Each case casts target to the type whose constructor set
     * that kind.
     */
    @Override
    public final void run() {
        int i = this.kind;
        // Used only by case 11. Its initial false is what gets recorded when loading is disabled
        // or fails.
        boolean enabled = false;
        switch (i) {
            case 0:
                ((SkuDetailsListener) this.target).onSkuDetailsResponse(r_2.l, null);
                return;
            case 1:
                q_2 request = (q_2) this.target;
                // Clears d.a to 0 and d.f to null before the result is passed on.
                request.d.a = 0;
                request.d.f = null;
                request.a(r_2.l);
                return;
            case 2:
                f_2 listener = (f_2) this.target;
                BillingResult result = r_2.l;
                t3.c_2 client = (t3.c_2) listener;
                // Delivery runs on the client's executor b, not on the current thread.
                client.b.execute(new t3.c_2.Delivery(client, result, null));
                return;
            case 3:
                ((PurchaseAcknowledgeLogger) this.target).logAcknowledgement(r_2.l);
                return;
            case 4:
                ((e2.j_2) this.target).j();
                return;
            case 5:
                f2.q_2 task = (f2.q_2) this.target;
                Thread.currentThread();
                // Throws NullPointerException at once if the target is null.
                Objects.requireNonNull(task);
                ((f2.q_2) this.target).a();
                return;
            case 6:
                ((com.google.android.gms.ads.internal.util.f_2) this.target).v();
                return;
            case 7:
                ((com.google.android.gms.common.api.internal.d_2) this.target).a();
                return;
            case 9:
                ((s2.t_2) ((b0_2) this.target).g).b(new q2.b_2(4));
                return;
            case 10:
                r6 worker = (r6) this.target;
                // The l flag, guarded by k, stops overlapping runs: a runnable that arrives while
                // another is active returns immediately. An Exception from r6.j is reported to f
                // with code 2023, and the flag is then cleared so later runs can proceed.
                synchronized (worker.k) {
                    if (worker.l) {
                        return;
                    }
                    worker.l = true;
                }
                try {
                    r6.j(worker);
                } catch (Exception e) {
                    ((r6) this.target).f.c(2023, -1L, e);
                }
                synchronized (((r6) this.target).k) {
                    ((r6) this.target).l = false;
                }
                return;
            case 11:
                s6 loader = (s6) this.target;
                // Double-checked initialization. The first check skips the lock once b is set, and
                // the second check under s6.c stops two threads from loading at the same time.
                if (loader.b == null) {
                    synchronized (s6.c) {
                        if (loader.b == null) {
                            boolean booleanValue;
                            try {
                                // An IllegalStateException while reading the flag counts as
                                // disabled.
                                booleanValue = ((Boolean) xo.B1.k()).booleanValue();
                            } catch (IllegalStateException unused) {
                                booleanValue = false;
                            }
                            if (booleanValue) {
                                try {
                                    // If oa1.a throws, enabled stays false, so b records false.
                                    s6.d = oa1.a(loader.a.a, "ADSHIELD", null);
                                    enabled = booleanValue;
                                } catch (Throwable unused2) {
                                }
                            } else {
                                enabled = booleanValue;
                            }
                            // b is assigned before s6.c.open(), so anything released by that call
                            // already finds b set.
                            loader.b = Boolean.valueOf(enabled);
                            s6.c.open();
                        }
                    }
                    return;
                }
                return;
            case 12:
                q7 scheduler = (q7) this.target;
                Handler unusedHandler = q7.m;
                scheduler.e();
                return;
            case 13:
                m8 resolver = (m8) this.target;
                try {
                    m7 owner = resolver.a;
                    // Loads a class and a method whose names come from resolver.a applied to
                    // owner.e and to b or c, using the owner's class loader c. Any of the caught
                    // failures leaves d unset.
                    Class<?> loadClass = owner.c.loadClass(resolver.a(owner.e, resolver.b));
                    if (loadClass != null) {
                        resolver.d = loadClass.getMethod(resolver.a(resolver.a.e, resolver.c), resolver.e);
                    }
                } catch (b7 | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException ignored) {
                } finally {
                    // Always counts down in finally, so a thread waiting on f is released whether
                    // the lookup succeeded or not.
                    resolver.f.countDown();
                }
                return;
            case 14:
                ((yf) this.target).e(3);
                return;
            case 15:
                synchronized (((com.google.android.gms.internal.ads.o_2) this.target).c) {
                    com.google.android.gms.internal.ads.o_2 monitor = (com.google.android.gms.internal.ads.o_2) this.target;
                    // Reports going to the background only when both d and e are set. Clearing d
                    // under lock c means listeners get b(false) only once until d is set again. An
                    // exception from one listener is logged and skipped, so the other listeners
                    // are still called.
                    if (monitor.d && monitor.e) {
                        ((com.google.android.gms.internal.ads.o_2) this.target).d = false;
                        q0_2.e("App went background");
                        Iterator<eg> it = ((com.google.android.gms.internal.ads.o_2) this.target).f.iterator();
                        while (it.hasNext()) {
                            try {
                                it.next().b(false);
                            } catch (Exception e2) {
                                q0_2.h("", e2);
                            }
                        }
                    } else {
                        q0_2.e("App is still foreground");
                    }
                }
                return;
            case 16:
                com.google.android.gms.internal.ads.w_2.c((com.google.android.gms.internal.ads.w_2) this.target);
                return;
            case 17:
                zn pendingLoad = (zn) this.target;
                // Sends d(1) only when a listener is present. A RemoteException is logged and not
                // rethrown.
                if (pendingLoad.a.a != null) {
                    try {
                        pendingLoad.a.a.d(1);
                        return;
                    } catch (RemoteException e3) {
                        q0_2.k("Could not notify onAdFailedToLoad event.", e3);
                        return;
                    }
                }
                return;
            case 18:
                bo pendingCallback = (bo) this.target;
                // Same guarded d(1) notification as case 17, on bo's a.
                if (pendingCallback.a != null) {
                    try {
                        pendingCallback.a.d(1);
                        return;
                    } catch (RemoteException e4) {
                        q0_2.k("Could not notify onAdFailedToLoad event.", e4);
                        return;
                    }
                }
                return;
            case 19:
                drainCsiQueue();
                return;
            case 20:
                yu session = (yu) this.target;
                if (session.a != null) {
                    session.a.p();
                    // Sends any pending Binder commands from this thread to the driver right after
                    // p().
                    Binder.flushPendingCommands();
                    return;
                }
                return;
            case 21:
                ((r40) this.target).w();
                return;
            case 22:
                a2_2 spinner = (a2_2) this.target;
                // Removes q from b only when h is set and q is still attached.
                if (spinner.h && spinner.q.getParent() != null) {
                    spinner.b.removeView(spinner.q);
                }
                if (spinner.p != null) {
                    d2.n_2 sdk = d2.n_2.B;
                    long startTime = sdk.j.b();
                    // Times a frame grab of p. A bitmap result sets r.
                    if (spinner.g.getBitmap(spinner.p) != null) {
                        spinner.r = true;
                    }
                    long elapsed = sdk.j.b() - startTime;
                    if (q0_2.c()) {
                        StringBuilder sb = new StringBuilder(46);
                        sb.append("Spinner frame grab took ");
                        sb.append(elapsed);
                        sb.append("ms");
                        q0_2.a(sb.toString());
                    }
                    // A grab slower than f disables the spinner by clearing k and p, and records
                    // spinner_jank when a tracker exists. With f at 50 and a grab of 80 ms, the
                    // spinner is suspended.
                    if (elapsed > spinner.f) {
                        q0_2.j("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        spinner.k = false;
                        spinner.p = null;
                        n0_2 tracker = spinner.d;
                        if (tracker != null) {
                            tracker.b("spinner_jank", Long.toString(elapsed));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 23:
                d2.n_2.B.z.a.remove((z50) this.target);
                return;
            case 24:
                preload();
                return;
            case 25:
                g2_2 view = (g2_2) this.target;
                view.a.U();
                // When P() returns an overlay, its view e is removed from k before X3(true).
                e2.j_2 overlay = view.a.P();
                if (overlay != null) {
                    overlay.k.removeView(overlay.e);
                    overlay.X3(true);
                    return;
                }
                return;
            case 26:
                String event = (String) this.target;
                int unusedValue = g2_2.I;
                j0_2 reporter = d2.n_2.B.g.b();
                // reporter.g removes duplicates, so each event name is sent at most once per
                // reporter. A repeat returns here.
                if (reporter.g.contains(event)) {
                    return;
                }
                reporter.g.add(event);
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("sdkVersion", reporter.f);
                linkedHashMap.put("ue", event);
                // The event map is merged with the reporter's shared b map and sent with a null
                // report.
                reporter.b(reporter.a(reporter.b, linkedHashMap), null);
                return;
            case 27:
                z2.a_2 item = (z2.a_2) this.target;
                d2.n_2.B.v.zze(item);
                return;
            case 28:
                i2_2.R0((i2_2) this.target);
                return;
            default:
                cb0 holder = (cb0) this.target;
                holder.a.d.a();
                return;
        }
    }
}
