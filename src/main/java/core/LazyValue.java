package core;

import functions.NullaryFunction;

/**
 * Computes its value on the first getValue() and returns the same object after that.
 */
public final class LazyValue {
    private NullaryFunction initializer;
    private Object value;

    public LazyValue(NullaryFunction initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.call();
            initializer = null;
        }
        return value;
    }
}
