package model;

/**
 * Stand-in for the ad SDK's load error: code, message and domain; toInternal() gives the form that
 * crosses to the SDK's remote side.
 */
public class LoadError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public Internal toInternal() {
        return new Internal(code, message, domain);
    }

    public static final class Internal {
        public final int code;
        public final String message;
        public final String domain;

        Internal(int code, String message, String domain) {
            this.code = code;
            this.message = message;
            this.domain = domain;
        }
    }
}
