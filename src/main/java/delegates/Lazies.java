package delegates;

import core.LazyValue;
import functions.NullaryFunction;

public final class Lazies {
    private Lazies() {
    }

    public static LazyValue lazy(NullaryFunction initializer) {
        return new LazyValue(initializer);
    }
}
