package advertising;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the ad SDK's query builder: on its own thread it builds the query for the ad unit
 * and puts it in {@link #queue}. Without an ad unit id there is nothing to build, and nothing comes.
 */
public final class ResultWaiter {
    public final BlockingQueue<AdResponse> queue = new LinkedBlockingQueue<>();

    public ResultWaiter(Context context, String adUnitId, String request) {
        String packageName = context.getPackageName();
        new Thread(() -> {
            if (adUnitId == null || adUnitId.isEmpty())
                return;
            String query = new Uri.Builder().appendQueryParameter("app", packageName)
                    .appendQueryParameter("ad_unit", adUnitId)
                    .appendQueryParameter("request", request).build().getEncodedQuery();
            queue.offer(new AdResponse(query, null));
        }).start();
    }

    public static AdResponse fallback() {
        return new AdResponse(null, "Timed out waiting for ad response.");
    }
}
