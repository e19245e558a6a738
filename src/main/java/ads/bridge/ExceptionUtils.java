package ads.bridge;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** Adds the exception as suppressed by target, unless they are the same. */
    public static void addSuppressed(Throwable target, Throwable exception) {
        if (target != exception)
            target.addSuppressed(exception);
    }
}
