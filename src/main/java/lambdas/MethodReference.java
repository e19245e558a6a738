package lambdas;

/**
 * A function object that stands for a named method of the owner class.
 */
public abstract class MethodReference extends ArityLambda {
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public MethodReference(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
