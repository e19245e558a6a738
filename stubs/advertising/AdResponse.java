package advertising;

/**
 * Stand-in for the ad SDK's query response: the query text, or an error.
 */
public final class AdResponse {
    public final String query;
    public final String error;

    public AdResponse(String query, String error) {
        this.query = query;
        this.error = error;
    }
}
