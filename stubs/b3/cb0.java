package b3;

/**
 * Stand-in for the ad SDK's holder of a task: {@code a.d} is the task.
 */
public class cb0 {
    public final Holder a = new Holder();

    public static final class Holder {
        public final Task d = new Task();
    }

    public static final class Task {
        public int calls;

        public void a() {
            calls++;
        }
    }
}
