package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.adid.AdvertisingIdProxy;
import app.loader.LoaderManager;
import app.playservices.api.Api;
import app.playservices.api.GoogleApiClient;
import app.playservices.api.UnsupportedFeatureException;
import app.solver.EquationRow;
import app.solver.RowVariable;
import app.work.ConstraintWorkerTask;

import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.common.internal.ClientSettings;

import common.Feature;
import connection.ConnectionCallbacks;
import connection.OnConnectionFailedListener;

import futures.ResultFuture;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pool.VariableCache;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final VariableCache cache = new VariableCache();

    /**
     * Each variable is registered in the cache by its id, so the test can fetch it back by id.
     */
    private RowVariable variable(int id) {
        RowVariable v = new RowVariable(id);
        cache.indexedVariables[id] = v;
        return v;
    }

    @Test
    public void rowKeepsEntriesInIdOrderAndDropsNearZero() {
        EquationRow row = new EquationRow(cache);
        EquationRow.Entries entries = row.entries;
        RowVariable x = variable(3), y = variable(1), z = variable(2);
        // Passing true records the row in the variable's rows list. The value 0.0005 counts as
        // zero and is never stored, so the size stays 2.
        entries.addVariable(x, 2f, true);
        entries.putVariable(y, 3f);
        entries.addVariable(z, 0.0005f, true);
        assertEquals(2, entries.getSize());
        // Entries are kept in id order, so y (id 1) comes before x (id 3) whatever order they were
        // added in.
        assertSame(y, entries.getVariableAt(0));
        assertEquals(2f, entries.getValueAt(1), 0f);
        assertEquals(List.of(row), x.rows);

        // 2 + -1.9995 = 0.0005, which counts as zero. The entry is removed, the row leaves x.rows
        // and usageCount drops back to 0.
        entries.addVariable(x, -1.9995f, true);
        assertFalse(entries.containsVariable(x));
        assertTrue(x.rows.isEmpty());
        assertEquals(0, x.usageCount);

        // Worked values: y = 3 and z = 4; negated they become -3 and -4; divided by 2 they become
        // -1.5 and -2.
        entries.putVariable(z, 4f);
        entries.negate();
        entries.divideBy(2f);
        assertEquals(-1.5f, entries.getValueOf(y), 0f);
        assertEquals(-2f, entries.removeVariable(z, true), 0f);
        // Removing a variable that is absent returns 0.
        assertEquals(0f, entries.removeVariable(z, true), 0f);
        // The string form lists each entry as " -> value : v" followed by the id.
        assertEquals(" -> -1.5 : v1", entries.toString());

        entries.clear();
        assertEquals(0, entries.getSize());
        assertTrue(y.rows.isEmpty());
    }

    @Test
    public void rowGrowsPastEightEntriesAndReusesFreedSlots() {
        EquationRow.Entries entries = new EquationRow(cache).entries;
        // Twelve entries are added in descending id order, which forces growth past eight slots.
        // They still read back in ascending id order.
        for (int id = 12; id >= 1; id--)
            entries.addVariable(variable(id), id, false);
        assertEquals(12, entries.getSize());
        for (int i = 0; i < 12; i++)
            assertEquals(i + 1, entries.getVariableAt(i).id);
        // Removing id 5 frees a slot that id 20 reuses, so the size stays 12. Id 20 sorts last at
        // index 11, and index 4 now holds id 6.
        entries.removeVariable(cache.indexedVariables[5], false);
        entries.putVariable(variable(20), 20f);
        assertEquals(12, entries.getSize());
        assertEquals(20f, entries.getValueAt(11), 0f);
        assertEquals(6, entries.getVariableAt(4).id);
    }

    @Test
    public void addRowScaledSubstitutesTheRowsVariable() {
        RowVariable x = variable(1), y = variable(2), z = variable(3);
        EquationRow target = new EquationRow(cache);
        target.entries.addVariable(x, 2f, true);
        target.entries.addVariable(y, 3f, true);
        EquationRow definition = new EquationRow(cache);
        definition.variable = x;
        definition.entries.addVariable(y, 1f, true);
        definition.entries.addVariable(z, -1f, true);

        // x is replaced by its definition y - z, scaled by x's coefficient 2: 2x + 3y becomes 5y -
        // 2z. The coefficient used, 2, is returned, and z's rows gain the target.
        assertEquals(2f, target.entries.addRowScaled(definition, true), 0f);
        assertFalse(target.entries.containsVariable(x));
        assertEquals(5f, target.entries.getValueOf(y), 0f);
        assertEquals(-2f, target.entries.getValueOf(z), 0f);
        assertTrue(z.rows.contains(target));
    }

    @Test
    public void advertisingIdProxyCallsTheServiceBinder() throws Exception {
        List<Integer> codes = new ArrayList<>();
        List<Integer> sent = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Each call must carry this interface descriptor. Code 1 returns the id, code 6
                // asks whether tracking is limited (the reply 0 reads as false), and code 2 sends
                // the flag as 1 or 0.
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                codes.add(code);
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("ad-id-42");
                } else {
                    if (code == 2)
                        sent.add(data.readInt());
                    reply.writeInt(code == 6 ? 0 : 1);
                }
                return true;
            }
        };
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(service);
        assertEquals("ad-id-42", proxy.getAdvertisingId());
        assertFalse(proxy.isAdTrackingLimited());
        assertTrue(proxy.setAdTrackingLimited(true));
        proxy.setAdTrackingLimited(false);
        // Calls reach the binder in exactly the order made.
        assertEquals(List.of(1, 6, 2, 2), codes);
        assertEquals(List.of(1, 0), sent);
        assertSame(service, proxy.asBinder());
    }

    interface Client extends Api.Client {
    }

    @Test
    public void apiBuildersReachBuildClient() {
        // The proxy gives a Client with no behaviour; only its identity is checked.
        Client client = (Client) java.lang.reflect.Proxy.newProxyInstance(Client.class.getClassLoader(),
                new Class<?>[]{Client.class}, (p, m, a) -> null);
        Api.AbstractClientBuilder<Client, Api.ApiOptions.NoOptions> builder = new Api.AbstractClientBuilder<Client, Api.ApiOptions.NoOptions>() {
            @Override
            public Client buildClient(Context c, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                      ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
                return client;
            }
        };
        Api<Api.ApiOptions.NoOptions> api = new Api<>("Ads.API", builder, new Api.ClientKey<>());
        assertSame(client, api.clientBuilder.a(context, Looper.getMainLooper(), new ClientSettings(), Api.ApiOptions.NO_OPTIONS, null, null));
        // A builder that does not override buildClient throws UnsupportedOperationException from
        // a.
        assertThrows(UnsupportedOperationException.class, () -> new Api.AbstractClientBuilder<Client, Object>() {
        }.a(context, Looper.getMainLooper(), new ClientSettings(), new Object(), null, null));

        assertEquals("Missing Feature{name=ads_signals, version=2}",
                new UnsupportedFeatureException(new Feature("ads_signals", 2)).getMessage());
    }

    @Test
    public void loaderManagerForAnActivityDumpsItself() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoaderManager manager = LoaderManager.getInstance(activity);
        StringWriter out = new StringWriter();
        manager.dump("  ", null, new PrintWriter(out, true), new String[0]);
        assertTrue(out.toString(), out.toString().startsWith("  LoaderManager{"));
        assertTrue(out.toString().contains(" in AppCompatActivity{" + Integer.toHexString(System.identityHashCode(activity)) + "}}"));
    }

    @Test
    public void constraintWorkerRetriesOrHandsOnTheInnerFuture() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        ResultFuture<Object> inner = new ResultFuture<>();
        // With unmet constraints the outer future completes with RETRY at once. Otherwise it stays
        // pending until the inner future is set, then takes the inner value.
        worker.areConstraintsUnmet = true;
        new ConstraintWorkerTask(worker, inner).run();
        assertEquals(ConstraintTrackingWorker.RETRY, worker.future.get());

        ConstraintTrackingWorker ready = new ConstraintTrackingWorker();
        new ConstraintWorkerTask(ready, inner).run();
        assertFalse(ready.future.isDone());
        inner.set("success");
        assertEquals("success", ready.future.get());
    }

    @Test
    public void mediationConfigurationKeepsItsArgumentsInOrder() {
        Bundle server = new Bundle(), extras = new Bundle();
        Location location = new Location("gps");
        // The arguments are positional. Swapping the two ints or the two strings still compiles,
        // but lands them in the wrong fields.
        MediationNativeAdConfiguration config = new MediationNativeAdConfiguration(context, "bid", server, extras, true, location, 1, 0, "G", "mark", new shared.AdOptions());
        assertArrayEquals(new Object[]{context, "bid", server, extras, true, location, 1, 0, "G", "mark"},
                new Object[]{config.context, config.bidResponse, config.serverParameters, config.mediationExtras,
                        config.isTestRequest, config.location, config.taggedForChildDirectedTreatment,
                        config.taggedForUnderAgeTreatment, config.maxAdContentRating, config.watermark});
    }
}
