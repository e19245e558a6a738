package b3;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the ad SDK's method resolver: class name {@code b} and method name {@code c}
 * stored as bytes in the source's charset, parameter types {@code e}, the method found {@code d},
 * and latch {@code f} counted down when the lookup ends.
 */
public class m8 {
    public final m7 a;
    public final byte[] b;
    public final byte[] c;
    public final Class<?>[] e;
    public final CountDownLatch f = new CountDownLatch(1);
    public volatile Method d;

    public m8(m7 source, byte[] className, byte[] methodName, Class<?>... parameterTypes) {
        this.a = source;
        this.b = className;
        this.c = methodName;
        this.e = parameterTypes;
    }

    /** The name the bytes hold in the charset. */
    public String a(String charset, byte[] name) throws b7, UnsupportedEncodingException {
        if (name == null || name.length == 0)
            throw new b7("No name stored");
        return new String(name, charset);
    }
}
