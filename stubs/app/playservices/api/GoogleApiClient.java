package app.playservices.api;

/**
 * Stand-in for Play services' API client: its connection listeners, as client builders take them.
 */
public abstract class GoogleApiClient {
    public interface ConnectionCallbacks extends connection.ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener extends connection.OnConnectionFailedListener {
    }
}
