package functions;

public interface UnaryFunction<P, R> {
    R call(P p);
}
