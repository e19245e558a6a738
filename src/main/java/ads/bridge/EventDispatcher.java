/*
 * Packs many unrelated callback roles into one class: each constructor stores a numeric type code
 * plus a target and a payload object, and each interface method casts those two fields to the
 * classes its role expects. Methods shared by several roles switch on type. The other methods
 * assume the one role that uses them, so they must only be called on an instance built by that
 * role's constructor, or their casts throw. Roles include chaining pending futures for a task
 * runner, forwarding ad load failures, building ad components from factories, relaying JavaScript
 * bridge messages, wrapping EditText emoji handling, and finding a timestamp in a byte stream by
 * scanning pack headers.
 */
package ads.bridge;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import app.common.Styleables;

import adcore.TimestampReader;
import adcore.ErrorForwarder;
import adcore.LoadCallback;
import adcore.EventSink;
import adcore.EngineListener;
import adcore.JsonEncoder;
import adcore.AdEngine;
import adcore.CompletionTask;
import adcore.SeekResult;
import adcore.ParsableBytes;
import adcore.AdCacheProvider;
import adcore.TimestampSeeker;
import adcore.JsBridgeHost;
import adcore.ValueProvider;
import adcore.ComponentHolder;
import adcore.MediationListener;
import adcore.BufferedStreamInput;
import adcore.LoadListener;
import adcore.DefaultValueProvider;
import adcore.OperationData;
import adcore.ResultHandler;
import adcore.BannerAdComponent;
import adcore.AdProvider;
import adcore.StreamInput;
import adcore.AdComponent;
import adcore.CallbackStore;
import adcore.AdComponentImpl;
import adcore.ByteUtil;
import adcore.AsyncCallback;
import adcore.Operation;
import adcore.BannerAdComponentImpl;
import adcore.OperationState;
import adcore.OperationResult;
import adcore.UpdateTask;
import adcore.OperationConfig;
import adcore.SignalCollector;
import adcore.MediationAdapterWrapper;
import adcore.TimestampAdjuster;
import adcore.PendingFuture;
import adcore.PlaybackListener;
import adcore.SignalProvider;
import adcore.Batch;
import adcore.ByteReader;
import adcore.TaskRunner;
import adcore.BannerAdProvider;

import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.f7;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class EventDispatcher
        implements tasks.CompletionListener,
        TimestampSeeker,
        ResultHandler,
        LoadListener,
        com.google.android.gms.ads.mediation.MediationAdLoadCallback,
        AdProvider,
        BannerAdProvider,
        AsyncCallback,
        SignalProvider,
        EngineListener,
        EventSink {
    /**
     * Set once by the constructor and read by the switch statements; a code with no case of its
     * own takes a switch's default branch, or is ignored where there is no default.
     */
    public final int type;
    /**
     * Which constructor argument lands here depends on the role; for example type 14 keeps the
     * callback here and the TaskRunner in payload.
     */
    public final Object target;
    public final Object payload;

    /**
     * Type 19: target and payload refer to one DefaultValueProvider, since the ComponentHolder
     * wraps that same instance.
     */
    public EventDispatcher() {
        this.type = 19;
        this.target = new DefaultValueProvider();
        this.payload = new ComponentHolder((ValueProvider) this.target);
    }

    /**
     * Type 5, used by postUpdate; requireNonNull makes a null handler fail here rather than at the
     * first post.
     */
    public EventDispatcher(Handler handler, PlaybackListener callback) {
        this.type = 5;
        this.target = Objects.requireNonNull(handler);
        this.payload = callback;
    }

    @Override
    public void handleEvent(Object event) {
        // Type 14 chains the batch; every other type takes the default branch, which needs target
        // to be a String and payload a Map, as the type 17 constructor supplies.
        switch (type) {
            case 14:
                Batch batch = (Batch) event;
                TaskRunner runner = (TaskRunner) payload;
                List items = batch.items;
                AsyncCallback callback = (AsyncCallback) target;
                // Each item is appended after the future built so far, in list order, and failures
                // go to the callback through an ErrorForwarder; only the last future gets the
                // completion listener. With a null or empty list, a CompletionTask runs directly
                // on the runner's executor.
                if(items != null && !items.isEmpty()) {
                    PendingFuture future = f7.h(null);
                    for(PendingFuture next : (List<PendingFuture>) items) {
                        future = f7.k(f7.f(future, Throwable.class, new ErrorForwarder(callback), runner.executor), new chain.NextStep(runner, callback, next), runner.executor);
                    }
                    com.google.android.gms.internal.ads.m0_2 completion = new com.google.android.gms.internal.ads.m0_2(runner, callback);
                    Executor executor = runner.executor;
                    future.addListener(new flow.FutureListenerTask(future, completion), executor);
                    return;
                }
                runner.executor.execute(new CompletionTask(callback));
                return;
            default:
                ((f2_2)event).b(((String)target), ((Map)payload));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Only type 14 reacts: it reports the failure to the callback and then finishes the
        // runner; other types drop the throwable.
        switch (type) {
            case 14: {
                ((AsyncCallback) target).onFailure(throwable);
                TaskRunner.finish(((TaskRunner) payload));
                return;
            }
        }
    }

    public EventDispatcher(JsBridgeHost host, Map notifyLoadedDataMap) {
        this.type = 16;
        this.target = host;
        this.payload = notifyLoadedDataMap;
    }

    @Override
    public void notifyLoaded(boolean success) {
        // The success flag is not read: every call sends an htmlLoaded message with the map's id,
        // which is null when the map has no id key.
        JsBridgeHost host = (JsBridgeHost) target;
        Map<String, String> data = (Map<String, String>) payload;
        Objects.requireNonNull(host);
        HashMap message = new HashMap();
        message.put("messageType", "htmlLoaded");
        message.put("id", data.get("id"));
        host.channel.send("sendMessageToNativeJs", message);
    }

    /**
     * Type 18: destroy evicts cacheKey from the provider's store.
     */
    public EventDispatcher(AdCacheProvider provider, com.google.android.gms.internal.ads.o0_2 cacheKey) {
        this.type = 18;
        this.target = provider;
        this.payload = cacheKey;
    }

    @Override
    public void destroy() {
        // Type 7 sets the payload's g field to 1 while synchronized on its a field, then releases
        // the engine; every other type assumes the type 18 layout and evicts the cache key.
        switch (type) {
            case 7:
                synchronized(((com.google.android.gms.internal.ads.w0_2)payload).a) {
                    ((com.google.android.gms.internal.ads.w0_2)payload).g = 1;
                    logging.AdLog.logInfo("Failed loading new engine. Marking new engine destroyable.");
                    ((AdEngine)target).release();
                    return;
                }
            default:
                AdCacheProvider provider = (AdCacheProvider) target;
                com.google.android.gms.internal.ads.o0_2 cacheKey = (com.google.android.gms.internal.ads.o0_2) payload;
                provider.store.evict(cacheKey);
                return;
        }
    }

    /**
     * Type 14: storage reverses the argument order, so the runner becomes payload and the callback
     * target.
     */
    public EventDispatcher(TaskRunner outcome, AsyncCallback callback) {
        this.type = 14;
        this.payload = outcome;
        this.target = callback;
    }

    /**
     * Type 9: the LoadCallback receives failures in the default branch of onFailure(LoadError).
     */
    public EventDispatcher(LoadCallback adLoadCallback, MediationListener adCallbackIntent) {
        this.type = 9;
        this.target = adLoadCallback;
        this.payload = adCallbackIntent;
    }

    /**
     * Type 8: the wrapper is stored as payload and the listener as target.
     */
    public EventDispatcher(MediationAdapterWrapper adListenedWrapper, MediationListener adCallbackIntent) {
        this.type = 8;
        this.payload = adListenedWrapper;
        this.target = adCallbackIntent;
    }

    @Override
    public void onFailure(model.LoadError adError) {
        // Type 8 logs the failure and then notifies the listener three times, in order; a
        // RemoteException from any of these calls is logged and skips the calls after it. Other
        // types forward the converted error to a LoadCallback.
        switch (type) {
            case 8:
                try {
                    String adapterName = ((MediationAdapterWrapper) payload).adapter.getClass().getCanonicalName();
                    int code = adError.code;
                    String message = adError.message;
                    String domain = adError.domain;
                    // The capacity is only a size hint; the builder grows if the text turns out
                    // longer.
                    StringBuilder sb = new StringBuilder(String.valueOf(adapterName).length() + 87 + String.valueOf(message).length() + String.valueOf(domain).length());
                    sb.append(adapterName);
                    sb.append("failed to loaded mediation ad: ErrorCode = ");
                    sb.append(code);
                    sb.append(". ErrorMessage = ");
                    sb.append(message);
                    sb.append(". ErrorDomain = ");
                    sb.append(domain);
                    logging.AdLog.logError(sb.toString());
                    ((MediationListener) target).onAdFailedWithError(adError.toInternal());
                    ((MediationListener) target).onAdFailedWithMessage(adError.code, adError.message);
                    ((MediationListener) target).onAdFailed(adError.code);
                } catch (RemoteException e) {
                    logging.AdLog.logWarning("", e);
                }
                return;
            default:
                try {
                    ((LoadCallback) target).onLoadFailed(adError.toInternal());
                } catch (RemoteException e) {
                    logging.AdLog.logWarning("", e);
                }
                return;
        }
    }

    /**
     * Types 20 to 24 all keep an Operation as target and differ only in payload; no switch here
     * names these codes.
     */
    public EventDispatcher(Operation poseNetMediapipeHelper, OperationConfig safePoseWidget) {
        this.type = 20;
        this.target = poseNetMediapipeHelper;
        this.payload = safePoseWidget;
    }

    public EventDispatcher(Operation poseNetMediapipeHelper, OperationState sourceDetailsWidget) {
        this.type = 21;
        this.target = poseNetMediapipeHelper;
        this.payload = sourceDetailsWidget;
    }

    public EventDispatcher(Operation operation, OperationData data) {
        this.type = 22;
        this.target = operation;
        this.payload = data;
    }

    public EventDispatcher(Operation operation, Exception error) {
        this.type = 23;
        this.target = operation;
        this.payload = error;
    }

    public EventDispatcher(Operation operation, String value) {
        this.type = 24;
        this.target = operation;
        this.payload = value;
    }

    public EventDispatcher(com.google.android.gms.internal.ads.w0_2 adsEngineManagerV1, AdEngine adsEngine) {
        this.type = 7;
        this.payload = adsEngineManagerV1;
        this.target = adsEngine;
    }

    /**
     * Type 11, read by createAd; type 12 below serves createBannerAd the same way.
     */
    public EventDispatcher(c2_2 bannerAdFactory, AdProvider adFactory) {
        this.type = 11;
        this.target = bannerAdFactory;
        this.payload = adFactory;
    }

    public EventDispatcher(e2_2 interstitialAdFactory, BannerAdProvider adFactory) {
        this.type = 12;
        this.target = interstitialAdFactory;
        this.payload = adFactory;
    }

    public EventDispatcher(Map senseDataMap, Map clothesDataMap) {
        this.type = 13;
        this.target = senseDataMap;
        this.payload = clothesDataMap;
    }

    @Override
    public AdComponent createAd() {
        // Each call asks the provider for a new ad and combines it with the factory's c, q and r
        // fields, the factory itself and a new ComponentHolder around the factory.
        c2_2 factory = (c2_2)target;
        AdProvider provider = (AdProvider) payload;
        return new AdComponentImpl(factory.c, provider.createAd(), factory.q, factory.r, factory, new ComponentHolder(factory));
    }

    public EventDispatcher(String eventName, String[] paramsKeys) {
        this.type = 25;
        this.target = eventName;
        this.payload = paramsKeys;
    }

    @Override
    public BannerAdComponent createBannerAd() {
        // Works like createAd, but uses the banner provider and the factory's p and q fields.
        e2_2 factory = (e2_2)target;
        BannerAdProvider provider = (BannerAdProvider) payload;
        return new BannerAdComponentImpl(factory.c, provider.createBannerAd(), factory.p, factory.q, factory, new ComponentHolder(factory));
    }

    public EventDispatcher(account.SignInHandler loginManager, CallbackStore callbackManager) {
        this.type = 10;
        this.target = loginManager;
        this.payload = callbackManager;
    }

    @Override
    public Object getSignal() {
        com.google.android.gms.internal.ads.i0_2 source = (com.google.android.gms.internal.ads.i0_2) target;
        return ((SignalCollector)payload).collect(source.e);
    }

    /**
     * Type 0: one emoji helper is built per EditText and reused by the key listener, input
     * connection and enabled-state methods.
     */
    public EventDispatcher(EditText editText) {
        this.type = 0;
        this.target = editText;
        this.payload = new emoji.EditTextEmojiHelper(editText, false);
    }

    public void readAttributes(AttributeSet attrs, int defStyleAttr) {
        EditText editText = (EditText) target;
        // emojiCompatEnabled defaults to true when the attribute is absent. The array is recycled in
        // finally even if reading fails.
        TypedArray array = editText.getContext().obtainStyledAttributes(attrs, Styleables.textViewAttrs, defStyleAttr, 0);
        boolean enabled;
        try {
            boolean value = true;
            if(array.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                value = array.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            }

            enabled = value;
        } finally {
            array.recycle();
        }

        this.setEnabledState(enabled);
    }

    /**
     * Type 2: the list becomes target and the insights object payload, the reverse of argument
     * order.
     */
    public EventDispatcher(flow.Insights insights, List insightDataList) {
        this.type = 2;
        this.target = insightDataList;
        this.payload = insights;
    }

    public EventDispatcher(registry.SourceRegistry adapter, tasks.TaskSource widgetDelegate) {
        this.type = 3;
        this.payload = adapter;
        this.target = widgetDelegate;
    }

    /**
     * Type 3: removes this instance's TaskSource from the registry; the argument is not read.
     */
    @Override
    public void onRemoved(tasks.PendingTask recyclerView) {
        ((registry.SourceRegistry) payload).sources.remove(((tasks.TaskSource) target));
    }

    public EventDispatcher(JSONObject jsonObject, JsonEncoder jsonEncoder) {
        this.type = 15;
        this.target = jsonObject;
        this.payload = jsonEncoder;
    }

    @Override
    public void reset() {
        // Type 4: clears the buffer by pointing it at the shared empty array with limit and
        // position zero; searchTimestamp resizes it before its next scan.
        ParsableBytes buffer = (ParsableBytes) payload;
        byte[] empty = ByteUtil.EMPTY;
        buffer.data = empty;
        buffer.limit = 0;
        buffer.position = 0;
    }

    /**
     * Type 5: returns at once; the UpdateTask runs later on the handler's thread with this
     * instance and the four values.
     */
    public void postUpdate(int first, int second, int third, float value) {
        ((Handler) target).post(new UpdateTask(this, first, second, third, value));
    }

    public EventDispatcher(TimestampAdjuster reader) {
        this.type = 4;
        this.target = reader;
        this.payload = new ParsableBytes(1);
    }

    // Scans pack headers (start code 0x1BA) in the peeked bytes for the timestamp nearest the target.
    @Override
    public SeekResult searchTimestamp(StreamInput input, long targetTimestamp) {
        long position = input.getPosition();
        // The window is at most 20000 bytes and never runs past the end; with 15000 bytes left it
        // is 15000. Every returned position is a window offset added to this start position.
        int size = (int)Math.min(20000L, input.getLength() - position);
        ((ParsableBytes)payload).reset(size);
        byte[] data = ((ParsableBytes)payload).data;
        ((BufferedStreamInput)input).peekFully(data, 0, size, false);
        ParsableBytes buffer = (ParsableBytes)payload;
        // lastTimestamp holds the latest timestamp seen that lies at least 100000 below the
        // target, lastStart the offset just after it, and lastEnd the offset where the last
        // scanned pack ended; -9223372036854775807L means no timestamp yet.
        int lastEnd = -1;
        long lastTimestamp = -9223372036854775807L;
        int lastStart = -1;
        while(buffer.bytesLeft() >= 4) {
            // Not a pack start here, so step one byte and try again.
            if(ByteReader.peekInt(buffer.data, buffer.getPosition()) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = TimestampReader.readTimestamp(buffer);
            if(scr != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster)this.target).adjust(scr);
                long offset;
                // The first timestamp past the target ends the search: with no earlier one, the
                // target lies before this window; otherwise the result points at the earlier
                // pack's offset.
                if(adjusted > targetTimestamp) {
                    if(lastTimestamp == -9223372036854775807L) {
                        return SeekResult.overestimated(adjusted, position);
                    }
                    offset = lastStart;
                    return SeekResult.targetFound(position + offset);
                }
                // A value at or below the target but within 100000 of it counts as a hit: with
                // target 5000000, adjusted 4950000 gives 5050000 > 5000000 and is found at the
                // current offset, while 4800000 gives 4900000 and is only recorded.
                if(100000L + adjusted > targetTimestamp) {
                    offset = buffer.getPosition();
                    return SeekResult.targetFound(position + offset);
                }
                lastStart = buffer.getPosition();
                lastTimestamp = adjusted;
            }

            // If the window cuts the pack off, the scan jumps to the limit, so lastEnd becomes the
            // window end and the loop stops.
            int end = buffer.getLimit();
            done: {
                incomplete: {
                    if(buffer.bytesLeft() >= 10) {
                        buffer.skipBytes(9);
                        // The low three bits of the tenth byte give 0 to 7 stuffing bytes to skip.
                        int stuffing = buffer.readUnsignedByte() & 7;
                        if(buffer.bytesLeft() >= stuffing) {
                            buffer.skipBytes(stuffing);
                            if(buffer.bytesLeft() >= 4) {
                                // A following 443 header is skipped by its two-byte length; a
                                // length longer than what is left counts as a cut-off pack.
                                if(ByteReader.peekInt(buffer.data, buffer.getPosition()) == 443) {
                                    buffer.skipBytes(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if(buffer.bytesLeft() < headerLength) {
                                        break incomplete;
                                    }
                                    buffer.skipBytes(headerLength);
                                }

                                // Skips each following packet by its two-byte length, clamped to
                                // the limit, until it meets another 442 pack, a 441 code or a word
                                // without the 00 00 01 prefix, which marks the pack end. A start
                                // code with no room left for its length breaks out to the cut-off
                                // handling.
                                while(true) {
                                    if(buffer.bytesLeft() < 4) {
                                        break done;
                                    }
                                    int startCode = ByteReader.peekInt(buffer.data, buffer.getPosition());
                                    if(startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break done;
                                    }

                                    buffer.skipBytes(4);
                                    if(buffer.bytesLeft() < 2) {
                                        break;
                                    }

                                    int packetLength = buffer.readUnsignedShort();
                                    buffer.setPosition(Math.min(buffer.getLimit(), buffer.getPosition() + packetLength));
                                }
                            }
                        }
                    }
                }

                buffer.setPosition(end);
            }

            lastEnd = buffer.getPosition();
        }

        // No timestamp passed the target in this window, so the last one below it is reported
        // together with where its scan ended; NO_TIMESTAMP means no readable timestamp was found.
        if(lastTimestamp != -9223372036854775807L) {
            return SeekResult.underestimated(lastTimestamp, position + lastEnd);
        }

        return SeekResult.NO_TIMESTAMP;
    }

    /**
     * Type 17: handleEvent's default branch sends this map under the fixed name held in target.
     */
    public EventDispatcher(Map map) {
        this.type = 17;
        this.target = "sendMessageToNativeJs";
        this.payload = map;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned unchanged; every other listener, null included, goes to
        // the emoji helper.
        if(!(keyListener instanceof NumberKeyListener)) {
            return ((emoji.EditTextEmojiHelper)payload).helper.wrapKeyListener(keyListener);
        }

        return keyListener;
    }

    public InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        int hasConnection;
        emoji.EditTextEmojiHelper emojiHelper = (emoji.EditTextEmojiHelper)payload;
        Objects.requireNonNull(emojiHelper);
        // A null connection yields null without calling the helper.
        if(inputConnection == null) {
            hasConnection = 0;
        }
        else {
            hasConnection = 1;
        }
        if(hasConnection == 0) {
            return null;
        }

        return emojiHelper.helper.wrapInputConnection(inputConnection, editorInfo);
    }

    /**
     * Shared by readAttributes and outside callers, so the helper keeps the last value set.
     */
    public void setEnabledState(boolean isEnabled) {
        emoji.EditTextEmojiHelper emojiHelper = (emoji.EditTextEmojiHelper)payload;
        emojiHelper.helper.setEnabled(isEnabled);
    }

    @Override
    public void handleResult(Object response) {
        OperationResult result = (OperationResult) response;
    }
}
