package b3;

/**
 * Stand-in for the ad SDK's class source: loader {@code c}, charset {@code e} of stored names.
 */
public class m7 {
    public final ClassLoader c;
    public final String e;

    public m7(ClassLoader loader, String charset) {
        this.c = loader;
        this.e = charset;
    }
}
