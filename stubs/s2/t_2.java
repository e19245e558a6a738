package s2;

import q2.b_2;

/**
 * Stand-in for the ad SDK's load listener; it keeps the errors it gets.
 */
public class t_2 {
    public final java.util.List<b_2> errors = new java.util.ArrayList<>();

    public void b(b_2 error) {
        errors.add(error);
    }
}
