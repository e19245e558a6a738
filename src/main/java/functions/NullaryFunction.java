package functions;

public interface NullaryFunction<R> {
    R call();
}
