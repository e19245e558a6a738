package lambdas;

/**
 * Base of the function objects: each states how many arguments it takes.
 */
public abstract class ArityLambda<R> {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
