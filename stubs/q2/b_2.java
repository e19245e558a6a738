package q2;

/**
 * Stand-in for the ad SDK's load error: its code {@code a}.
 */
public final class b_2 {
    public final int a;

    public b_2(int code) {
        this.a = code;
    }
}
