package advertising;

/**
 * Stand-in for the ad SDK's settings store; its reader returns each flag's current value.
 */
public final class FlagHolder {
    public static final FlagHolder flags = new FlagHolder();
    public final Reader reader = new Reader();

    public static final class Reader {
        public <T> T read(Flag<T> flag) {
            return flag.value;
        }
    }
}
