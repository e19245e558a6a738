package b3;

import android.content.Context;
import android.os.ConditionVariable;

/**
 * Stand-in for the ad SDK's ad shield loader: {@code b} records whether the helper {@code d}
 * is on, and condition {@code c} opens once that is known.
 */
public class s6 {
    public static final ConditionVariable c = new ConditionVariable();
    public static oa1 d;
    public final Config a;
    public volatile Boolean b;

    public s6(Context context) {
        this.a = new Config(context);
    }

    public static final class Config {
        public final Context a;

        Config(Context context) {
            this.a = context;
        }
    }
}
