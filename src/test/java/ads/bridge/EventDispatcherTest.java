package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import adcore.*;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.tellaria.rorogames.Start;
import com.tellaria.rorogames.cars.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.LoadError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import registry.SourceRegistry;
import tasks.PendingTask;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> String.valueOf(log.msg).contains(text));
    }

    /** A pack header with the 90 kHz clock reference, then a 4-byte video packet. */
    private static void pack(ByteArrayOutputStream out, long scr) {
        // Each call appends 24 bytes, so the packs start at offsets 0, 24 and 48 and the stream
        // ends at 72.
        out.writeBytes(new byte[]{0, 0, 1, (byte) 0xBA,
                (byte) (0x44 | (scr >> 30 & 7) << 3 | scr >> 28 & 3), (byte) (scr >> 20),
                (byte) ((scr >> 15 & 0x1F) << 3 | 4 | scr >> 13 & 3), (byte) (scr >> 5),
                (byte) ((scr & 0x1F) << 3 | 4), 1, 1, (byte) 0x89, (byte) 0xC3, (byte) 0xF8,
                0, 0, 1, (byte) 0xE0, 0, 4, 9, 9, 9, 9});
    }

    private static SeekResult seek(EventDispatcher seeker, byte[] stream, long targetUs) {
        return seeker.searchTimestamp(new BufferedStreamInput(stream, 0), targetUs);
    }

    @Test
    public void programStreamSeekFindsTheNearestPack() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Clock values 90000, 180000 and 270000 at 90 kHz are 1 s, 2 s and 3 s, that is 1_000_000
        // to 3_000_000 µs.
        for (long second = 1; second <= 3; second++)
            pack(out, second * 90_000);
        byte[] stream = out.toByteArray();
        EventDispatcher seeker = new EventDispatcher(new TimestampAdjuster());

        // A target before the first pack is overestimated and reports the first pack's time.
        SeekResult over = seek(seeker, stream, 500_000);
        assertEquals(SeekResult.OVERESTIMATED, over.type);
        assertEquals(1_000_000, over.timestamp);
        // A target past the last pack is underestimated and reports the last time, at position 72,
        // the stream's end.
        SeekResult under = seek(seeker, stream, 5_000_000);
        assertEquals(SeekResult.UNDERESTIMATED, under.type);
        assertEquals(3_000_000, under.timestamp);
        assertEquals(72, under.position);
        // 4 bytes past the first pack's start; in the same way, 28 is 24 + 4 for the second pack.
        assertEquals(4, seek(seeker, stream, 1_050_000).position);
        SeekResult between = seek(seeker, stream, 2_500_000);
        assertEquals(SeekResult.TARGET_FOUND, between.type);
        assertEquals(28, between.position);
        // Bytes with no pack header give the shared NO_TIMESTAMP instance.
        assertSame(SeekResult.NO_TIMESTAMP, seek(seeker, new byte[30], 1_000_000));

        ParsableBytes buffer = (ParsableBytes) seeker.payload;
        // reset() leaves the payload buffer at an empty array, with limit and position 0.
        seeker.reset();
        assertEquals(0, buffer.data.length);
        assertEquals(0, buffer.limit);
        assertEquals(0, buffer.position);
    }

    @Test
    public void emojiHelpersReadTheAttributeAndWrapInput() throws Exception {
        Start.createProviders(context);
        AttributeSet disabled = Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build();
        AttributeSet enabled = Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "true").build();
        EditText editText = new EditText(context);
        EventDispatcher dispatcher = new EventDispatcher(editText);
        EmojiEditTextHelper helper = ((emoji.EditTextEmojiHelper) dispatcher.payload).helper.emoji;
        // With no attributes, emoji support is on by default.
        dispatcher.readAttributes(null, 0);
        assertTrue(helper.isEnabled());
        // Both an explicit true and a null set turn support back on after false, so a missing
        // attribute does not keep the earlier state.
        for (AttributeSet on : new AttributeSet[]{enabled, null}) {
            dispatcher.readAttributes(disabled, 0);
            assertFalse(helper.isEnabled());
            dispatcher.readAttributes(on, 0);
            assertTrue(helper.isEnabled());
        }

        KeyListener digits = DigitsKeyListener.getInstance("0123");
        // A digits-only listener is returned as is, while a text listener is wrapped.
        assertSame(digits, dispatcher.wrapKeyListener(digits));
        KeyListener text = TextKeyListener.getInstance();
        assertNotSame(text, dispatcher.wrapKeyListener(text));
        // A null connection stays null; a real one comes back wrapped.
        assertNull(dispatcher.createInputConnection(null, new EditorInfo()));
        BaseInputConnection connection = new BaseInputConnection(editText, true);
        assertNotSame(connection, dispatcher.createInputConnection(connection, new EditorInfo()));

        TextViewHelper textViewHelper = new TextViewHelper(new TextView(context));
        textViewHelper.loadAttributes(null, 0);
        assertTrue(textViewHelper.emojiHelper.helper.isEnabled());
        textViewHelper.loadAttributes(disabled, 0);
        assertFalse(textViewHelper.emojiHelper.helper.isEnabled());
    }

    @Test
    public void futuresChainCompletesOnceAfterTheLastStep() {
        List<String> heard = new ArrayList<>();
        AsyncCallback callback = new AsyncCallback() {
            @Override
            public void handleEvent(Object result) {
                heard.add("done " + result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                heard.add("failed " + throwable.getMessage());
            }
        };
        TaskRunner runner = new TaskRunner(MoreExecutors.directExecutor());
        SettableFuture<Object> first = SettableFuture.create();
        SettableFuture<Object> second = SettableFuture.create();
        EventDispatcher chain = new EventDispatcher(runner, callback);
        // The second future completes first, yet nothing is heard until the first one is done. The
        // chain reports once, with the last step's value.
        chain.handleEvent(new Batch(List.of(new PendingFuture<>(first), new PendingFuture<>(second))));
        second.set("b");
        assertTrue(heard.isEmpty());
        first.set("a");
        assertEquals(List.of("done b"), heard);
        assertTrue(runner.finished);

        List<Runnable> queued = new ArrayList<>();
        TaskRunner later = new TaskRunner(queued::add);
        // An empty batch still completes, but only when its executor runs the queued task, and it
        // passes null.
        new EventDispatcher(later, callback).handleEvent(new Batch(List.of()));
        assertEquals(1, heard.size());
        queued.forEach(Runnable::run);
        assertEquals("done null", heard.get(1));

        // A failure passes its message to the callback and still marks the runner finished.
        new EventDispatcher(later, callback).onFailure(new IllegalStateException("boom"));
        assertEquals("failed boom", heard.get(2));
        assertTrue(later.finished);
    }

    @Test
    public void jsBridgeSendsLoadedAndHandsOnItsMap() {
        JsBridgeHost host = new JsBridgeHost();
        new EventDispatcher(host, Map.of("id", "7")).notifyLoaded(true);
        // The expected text relies on the sent map listing id before messageType.
        assertEquals(List.of("sendMessageToNativeJs {id=7, messageType=htmlLoaded}"), host.channel.sent);

        Map<String, String> message = Map.of("event", "click");
        f2_2 event = new f2_2();
        new EventDispatcher(message).handleEvent(event);
        assertEquals("sendMessageToNativeJs", event.function);
        // handleEvent hands on the same map instance it was given.
        assertSame(message, event.message);
    }

    @Test
    public void destroyReleasesTheEngineOrEvictsTheKey() {
        w0_2 manager = new w0_2();
        boolean[] underLock = new boolean[1];
        AdEngine engine = new AdEngine() {
            @Override
            public void release() {
                // Records whether release() runs while the manager's lock is held.
                underLock[0] = Thread.holdsLock(manager.a);
                super.release();
            }
        };
        new EventDispatcher(manager, engine).destroy();
        // destroy() also sets the manager's counter g to 1.
        assertEquals(1, manager.g);
        assertTrue(engine.released && underLock[0]);

        AdCacheProvider cache = new AdCacheProvider();
        o0_2 key = new o0_2();
        o0_2 other = new o0_2();
        cache.store.entries.put(key, "ad");
        cache.store.entries.put(other, "other ad");
        new EventDispatcher(cache, key).destroy();
        // Only the given key is evicted; other cached ads stay.
        assertEquals(Set.of(other), cache.store.entries.keySet());
    }

    @Test
    public void mediationFailureIsLoggedAndToldEveryWay() {
        List<String> calls = new ArrayList<>();
        MediationListener listener = new MediationListener() {
            @Override
            public void onAdFailedWithError(LoadError.Internal error) {
                calls.add("error " + error.code + " " + error.domain);
            }

            @Override
            public void onAdFailedWithMessage(int code, String message) {
                calls.add("message " + code + " " + message);
            }

            @Override
            public void onAdFailed(int code) throws RemoteException {
                // A throwing listener must not stop the error and message calls, and the exception
                // is logged.
                throw new RemoteException("listener gone");
            }
        };
        LoadError error = new LoadError(3, "No fill", "ads");
        new EventDispatcher(new MediationAdapterWrapper("adapter"), listener).onFailure(error);
        assertEquals(List.of("error 3 ads", "message 3 No fill"), calls);
        assertTrue(logged("java.lang.Stringfailed to loaded mediation ad: ErrorCode = 3. ErrorMessage = No fill. ErrorDomain = ads"));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.throwable instanceof RemoteException));

        List<LoadError.Internal> reported = new ArrayList<>();
        // With a plain LoadCallback, the internal error keeps the original message.
        new EventDispatcher((LoadCallback) reported::add, listener).onFailure(error);
        assertEquals("No fill", reported.get(0).message);
    }

    @Test
    public void factoriesBuildANewComponentAroundTheCurrentAd() {
        List<AdComponent> ads = new ArrayList<>();
        c2_2 factory = new c2_2(context, "unit-1", "request-1");
        EventDispatcher creator = new EventDispatcher(factory, () -> {
            ads.add(new AdComponent() {
            });
            return ads.get(ads.size() - 1);
        });
        // Each createAd call wraps whatever the supplier returns at that moment, so the two
        // components hold different ads.
        AdComponentImpl first = (AdComponentImpl) creator.createAd();
        AdComponentImpl second = (AdComponentImpl) creator.createAd();
        assertSame(ads.get(0), first.ad);
        assertSame(ads.get(1), second.ad);
        assertSame(factory, first.holder.provider);
        assertEquals("unit-1", first.adUnitId);

        BannerAdComponent banner = new BannerAdComponent() {
        };
        e2_2 bannerFactory = new e2_2(context, "unit-2", "request-2");
        EventDispatcher bannerCreator = new EventDispatcher(bannerFactory, () -> banner);
        BannerAdComponentImpl one = (BannerAdComponentImpl) bannerCreator.createBannerAd();
        // Every call builds a new wrapper, even around the same banner.
        assertNotSame(one, bannerCreator.createBannerAd());
        assertSame(banner, one.ad);
        assertEquals("request-2", one.requestId);
    }

    @Test
    public void postUpdateReachesTheListenerOnTheHandlersThread() {
        List<String> heard = new ArrayList<>();
        PlaybackListener listener = (width, height, rotation, ratio) ->
                heard.add(width + "x" + height + " " + rotation + " " + ratio + " " + (Looper.myLooper() == Looper.getMainLooper()));
        new EventDispatcher(new Handler(Looper.getMainLooper()), listener).postUpdate(640, 360, 90, 1.5f);
        // postUpdate posts to the handler rather than calling inline. The listener runs on the
        // main looper only once it idles.
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("640x360 90 1.5 true"), heard);
        // A null handler is rejected when the dispatcher is built, not when an update is posted.
        assertThrows(NullPointerException.class, () -> new EventDispatcher((Handler) null, listener));
    }

    @Test
    public void removedSourceLeavesItsRegistry() {
        SourceRegistry registry = new SourceRegistry();
        TaskSource source = new TaskSource();
        registry.sources.add(source);
        // The task argument does not matter; the source leaves its registry.
        new EventDispatcher(registry, source).onRemoved(new PendingTask());
        assertTrue(registry.sources.isEmpty());
    }

    @Test
    public void itemSelectionShowsTheListSelectionForARealPosition() {
        ListPopup popup = new ListPopup();
        popup.dropDownList = new ListPopup.DropDownList(context);
        popup.dropDownList.listSelectionHidden = true;
        ItemSelectionListener listener = new ItemSelectionListener(popup);
        // Position -1 leaves the selection hidden.
        listener.onItemSelected(null, null, -1, -1);
        assertTrue(popup.dropDownList.listSelectionHidden);
        listener.onItemSelected(null, null, 2, 2);
        assertFalse(popup.dropDownList.listSelectionHidden);
        // A popup without a drop-down list must not throw.
        new ItemSelectionListener(new ListPopup()).onItemSelected(null, null, 2, 2);
    }
}
