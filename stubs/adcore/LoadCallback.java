package adcore;

import android.os.RemoteException;

import model.LoadError;

/**
 * Stand-in for the ad SDK's remote load callback.
 */
public interface LoadCallback {
    void onLoadFailed(LoadError.Internal error) throws RemoteException;
}
