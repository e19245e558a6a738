/*
 * Wraps one remote billing query as a Callable. The constructor captures the connection and the
 * query arguments, and call() passes them, together with the app's package name, to h1 on the
 * connection's f and returns its result. The callback parameter is not stored.
 */
package ads.dispatch;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

import billing.BillingConnection;

public final class BillingCallable implements Callable {

    public final BillingConnection client;
    public final int apiVersion;
    public final String skuType;
    public final String continuationToken;
    public final Bundle extras;

    @Override
    public final Object call() throws RemoteException {
        BillingConnection clientConnection = client;
        String type = skuType;
        String token = continuationToken;
        Bundle bundle = extras;

        // The package name is read from the connection's e at call time. The fifth argument is
        // always null. A RemoteException propagates to whoever calls call().
        return clientConnection.f.h1(apiVersion, clientConnection.e.getPackageName(), type, token, null, bundle);
    }

    public BillingCallable(BillingConnection clientConnection, int apiVersion, String skuType, String continuationToken, d_2 callback, Bundle extras) {
        this.client = clientConnection;
        this.apiVersion = apiVersion;
        this.skuType = skuType;
        this.continuationToken = continuationToken;
        this.extras = extras;
    }
}
