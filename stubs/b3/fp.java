package b3;

/**
 * Stand-in for the ad SDK's CSI report: its name {@code b}.
 */
public class fp {
    public final String b;

    public fp(String name) {
        this.b = name;
    }
}
