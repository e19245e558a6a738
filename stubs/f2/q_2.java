package f2;

/**
 * Stand-in for an ad SDK task; it counts its runs.
 */
public class q_2 {
    public int calls;

    public void a() {
        calls++;
    }
}
