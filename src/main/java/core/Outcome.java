package core;

/**
 * A computation's result: the value itself on success, a Failure holding the exception otherwise.
 */
public final class Outcome {
    private Outcome() {
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
