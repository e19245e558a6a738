package b3;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's pending ad callback: its listener {@code a}, if any.
 */
public class bo {
    public Listener a;

    public interface Listener {
        void d(int errorCode) throws RemoteException;
    }
}
