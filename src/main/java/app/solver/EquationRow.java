package app.solver;

import pool.VariableCache;

/**
 * A row of the solver: its variable and the entries (coefficients by variable) it is defined by.
 */
public class EquationRow {
    public RowVariable variable;
    public final Entries entries;

    /**
     * variable stays null until a caller assigns it; entries are created with this row as their
     * owner.
     */
    public EquationRow(VariableCache cache) {
        entries = new ArrayLinkedRow(this, cache);
    }

    /**
     * The coefficients of a row, in ascending variable id order.
     */
    public interface Entries {
        int getSize();

        RowVariable getVariableAt(int index);

        float getValueAt(int index);

        float getValueOf(RowVariable variable);

        boolean containsVariable(RowVariable variable);

        void putVariable(RowVariable variable, float value);

        void addVariable(RowVariable variable, float value, boolean removeFromDefinition);

        float removeVariable(RowVariable variable, boolean removeFromDefinition);

        float addRowScaled(EquationRow row, boolean removeFromDefinition);

        void negate();

        void divideBy(float value);

        void clear();
    }
}
