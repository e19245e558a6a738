package connection;

import android.os.Bundle;

/**
 * Stand-in for Play services' connection callbacks.
 */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
