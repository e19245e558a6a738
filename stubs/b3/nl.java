package b3;

import advertising.Flag;

/**
 * Stand-in for the ad SDK's settings: {@code d.c} reads each flag's current value.
 */
public class nl {
    public static final nl d = new nl();
    public final Reader c = new Reader();

    public static final class Reader {
        public <T> T a(Flag<T> flag) {
            return flag.value;
        }
    }
}
