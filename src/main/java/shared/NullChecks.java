package shared;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null and lateinit checks: each failure names the expression, parameter or property.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null)
            throw new NullPointerException(expression + " must not be null");
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null)
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }

    public static void throwUninitializedProperty(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
