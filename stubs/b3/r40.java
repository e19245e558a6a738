package b3;

/**
 * Stand-in for an ad SDK video task; it counts its runs.
 */
public class r40 {
    public int calls;

    public void w() {
        calls++;
    }
}
