package adcore;

import android.os.RemoteException;

import model.LoadError;

/**
 * Stand-in for the ad SDK's remote mediation listener.
 */
public interface MediationListener {
    void onAdFailedWithError(LoadError.Internal error) throws RemoteException;

    void onAdFailedWithMessage(int code, String message) throws RemoteException;

    void onAdFailed(int code) throws RemoteException;
}
