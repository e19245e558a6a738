package b3;

/**
 * Stand-in for the ad SDK's pending ad load: its callback {@code a}.
 */
public class zn {
    public final bo a = new bo();
}
