package pool;

import app.solver.RowVariable;

/**
 * The solver's variables, indexed by id.
 */
public class VariableCache {
    /**
     * Starts with 32 slots, so an id of 32 or more throws until the array is replaced with a
     * larger one.
     */
    public RowVariable[] indexedVariables = new RowVariable[32];
}
