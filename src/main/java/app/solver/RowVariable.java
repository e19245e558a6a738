package app.solver;

import java.util.ArrayList;
import java.util.List;

/**
 * A solver variable; it keeps the rows it is used in.
 */
public class RowVariable {
    public final int id;
    public int usageCount;
    public final List<EquationRow> rows = new ArrayList<>();

    public RowVariable(int id) {
        this.id = id;
    }

    /**
     * Keeps rows free of duplicates, so one removeFromRow call fully detaches a row however often
     * it was added.
     */
    public void addToRow(EquationRow row) {
        // contains is a linear scan, so adding costs time in proportion to the rows already held.
        if (!rows.contains(row))
            rows.add(row);
    }

    public void removeFromRow(EquationRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
