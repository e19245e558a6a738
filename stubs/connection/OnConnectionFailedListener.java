package connection;

/**
 * Stand-in for Play services' connection failure listener; the result is the failure's code.
 */
public interface OnConnectionFailedListener {
    void onConnectionFailed(int errorCode);
}
