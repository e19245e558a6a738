package b3;

/**
 * Stand-in for the ad SDK's remote session: its client {@code a}, if any.
 */
public class yu {
    public Client a;

    public static class Client {
        public int calls;

        public void p() {
            calls++;
        }
    }
}
