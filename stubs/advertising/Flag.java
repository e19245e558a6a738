package advertising;

/**
 * Stand-in for an ad SDK setting: a named value, its default until something sets it.
 */
public final class Flag<T> {
    public final String name;
    public volatile T value;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    /** The current value. */
    public T k() {
        return value;
    }
}
