package b3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the ad SDK's ad shield helper: its named preferences store.
 */
public class oa1 {
    public final SharedPreferences store;

    private oa1(SharedPreferences store) {
        this.store = store;
    }

    public static oa1 a(Context context, String name, String key) {
        return new oa1(context.getSharedPreferences(key == null ? name : name + "_" + key, Context.MODE_PRIVATE));
    }
}
