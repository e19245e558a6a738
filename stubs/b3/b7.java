package b3;

/**
 * Stand-in for the ad SDK's resolver failure.
 */
public class b7 extends Exception {
    public b7(String message) {
        super(message);
    }
}
