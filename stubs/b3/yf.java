package b3;

/**
 * Stand-in for an ad SDK event target; it keeps the events it gets.
 */
public class yf {
    public final java.util.List<Integer> events = new java.util.ArrayList<>();

    public void e(int event) {
        events.add(event);
    }
}
