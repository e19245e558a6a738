package s2;

/**
 * Stand-in for the ad SDK's ad loader: {@code g} is its listener.
 */
public class b0_2 {
    public final Object g;

    public b0_2(t_2 listener) {
        this.g = listener;
    }
}
