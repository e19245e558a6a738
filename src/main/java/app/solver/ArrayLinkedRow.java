/*
 * Stores a sparse row of float coefficients keyed by variable id in three parallel arrays that
 * form a singly linked list starting at head. New entries are linked after the last node with a
 * smaller id, which keeps ids in ascending order. A slot for a new entry comes from tail while
 * unused slots remain, then from a slot freed and marked -1, and otherwise the three arrays are
 * doubled together. Each insertion or removal also updates the variable's usageCount and its
 * membership of owner, so the variable's side and this row change together. Every walk stops at -1
 * or after size nodes, whichever comes first.
 */
package app.solver;

import java.util.Arrays;

import pool.VariableCache;

/**
 * Row entries kept as a linked list over parallel arrays, ordered by variable id.
 * Freed slots are marked with -1 in {@code variables} and reused.
 */
public class ArrayLinkedRow implements EquationRow.Entries {
    /**
     * Its indexedVariables array, cast to RowVariable[], maps a stored id back to its variable
     * object in getVariableAt, clear and toString.
     */
    public final VariableCache cache;
    /**
     * The row passed to addToRow and removeFromRow, so each variable knows which rows reference
     * it.
     */
    public final EquationRow owner;

    /**
     * Count of linked entries; besides holding the result of getSize, it bounds every walk over
     * the list.
     */
    public int size = 0;
    /**
     * Variable id held in each slot; removeVariable writes -1 here, and the free-slot scan looks
     * for that marker.
     */
    public int[] variables = new int[8];
    /**
     * Index of the following slot in id order; -1 ends the list.
     */
    public int[] next = new int[8];
    public float[] arrayValues = new float[8];
    /**
     * First slot of the list, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * While not full, the highest slot handed out so far, so tail + 1 is the next never-used slot;
     * once full, the last freed slot or the last index.
     */
    public int tail = -1;
    /**
     * Set once tail reaches the end of the arrays; after that, slots come from reuse or growth
     * instead of tail + 1.
     */
    public boolean full = false;

    /**
     * Current capacity, starting equal to the array lengths and doubled each time the arrays grow.
     */
    public int SIZE = 8;

    public ArrayLinkedRow(EquationRow row, VariableCache cache) {
        owner = row;
        this.cache = cache;
    }

    @Override
    public float getValueAt(int index) {
        // Walks index steps from head; a negative or too-large index returns 0.
        int current = head;
        int j = 0;
        while (current != -1 && j < size) {
            if (j == index) {
                return arrayValues[current];
            }
            current = next[current];
            j++;
        }
        return 0;
    }

    @Override
    public void negate() {
        // Flips the sign of every linked coefficient in place.
        int current = head;
        int j = 0;
        while (current != -1 && j < size) {
            arrayValues[current] *= -1;
            current = next[current];
            j++;
        }
    }

    @Override
    public void addVariable(RowVariable variable, float value, boolean removeFromDefinition) {
        // Magnitudes under 0.001 count as zero and change nothing, e.g. 0.0005 is ignored.
        if (value > -0.001f && value < 0.001f) {
            return;
        }

        // An empty list always takes slot 0; after clear, tail is -1, so the tail++ below brings
        // it to 0 and matches that slot.
        if (head == -1) {
            head = 0;
            arrayValues[head] = value;
            variables[head] = variable.id;
            next[head] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
        } else {
            int current = head;
            int counter = 0;
            int previous = -1;
            // Looks for the same id and records in previous the last node with a smaller id, which
            // is the insertion point if the id is absent.
            while (current != -1 && counter < size) {
                if (variables[current] == variable.id) {
                    float v = arrayValues[current] + value;
                    // The sum is snapped to zero inside the same band, e.g. 0.5 plus -0.4995 gives
                    // 0.0005, which becomes 0 and unlinks the entry.
                    if (v > -0.001f && v < 0.001f) {
                        v = 0;
                    }
                    arrayValues[current] = v;
                    if (v == 0) {
                        // The node is unlinked from head or from previous; row membership is
                        // dropped only when removeFromDefinition is set.
                        if (current == head) {
                            head = next[current];
                        } else {
                            next[previous] = next[current];
                        }
                        if (removeFromDefinition) {
                            variable.removeFromRow(owner);
                        }
                        if (full) {
                            tail = current;
                        }
                        variable.usageCount--;
                        size--;
                    }
                    return;
                }

                // Only smaller ids move previous, so with the ids sorted it ends on the direct
                // predecessor of the new id.
                if (variables[current] < variable.id) {
                    previous = current;
                }
                current = next[current];
                counter++;
            }

            int availableIndex = -1;
            // Picks a slot: while not full, the fresh slot tail + 1; when full, tail if it holds
            // the -1 marker, otherwise a value past the end.
            if (full) {
                if (variables[tail] != -1) {
                    availableIndex = variables.length;
                } else {
                    availableIndex = tail;
                }
            } else {
                availableIndex = tail + 1;
            }

            // Past the end but with fewer entries than slots, the first slot marked -1 is reused.
            if (availableIndex >= variables.length && size < variables.length) {
                for (int i = 0; i < variables.length; i++) {
                    if (variables[i] == -1) {
                        availableIndex = i;
                        break;
                    }
                }
            }

            // No slot is free, so all three arrays double and the new entry goes to the first new
            // index; e.g. with length 8, SIZE becomes 16, the slot is 8, tail is set to 7, and the
            // tail++ below brings it to 8.
            if (availableIndex >= variables.length) {
                availableIndex = variables.length;
                SIZE *= 2;
                full = false;
                tail = availableIndex - 1;
                arrayValues = Arrays.copyOf(arrayValues, SIZE);
                variables = Arrays.copyOf(variables, SIZE);
                next = Arrays.copyOf(next, SIZE);
            }
            variables[availableIndex] = variable.id;
            arrayValues[availableIndex] = value;
            // Splices the new slot after previous, or makes it the new head when no smaller id
            // exists.
            if (previous != -1) {
                next[availableIndex] = next[previous];
                next[previous] = availableIndex;
            } else {
                next[availableIndex] = head;
                head = availableIndex;
            }
            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            // Tail advances only while fresh slots remain; when it reaches the array end, full is
            // set and tail is clamped to the last index.
            if (!full) {
                tail++;
            }
            if (tail >= variables.length) {
                full = true;
                tail = variables.length - 1;
            }
        }
    }

    @Override
    final public float getValueOf(RowVariable v) {
        // Linear search by id; an absent variable returns 0, the same as a zero coefficient.
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (variables[current] == v.id) {
                return arrayValues[current];
            }
            current = next[current];
            counter++;
        }
        return 0;
    }

    @Override
    final public void clear() {
        // Detaches owner from each linked variable looked up through the cache, skipping ids with
        // no cached variable, then resets the bookkeeping.
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            RowVariable variable = ((RowVariable[]) cache.indexedVariables)[variables[current]];
            if (variable != null) {
                variable.removeFromRow(owner);
            }
            current = next[current];
            counter++;
        }
        // The arrays are not wiped; head and tail at -1 make the next insertion start again from
        // slot 0.
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    @Override
    final public void putVariable(RowVariable variable, float value) {
        if (value == 0) {
            removeVariable(variable, true);
            return;
        }

        if (head == -1) {
            head = 0;
            arrayValues[head] = value;
            variables[head] = variable.id;
            next[head] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
        } else {
            int current = head;
            int counter = 0;
            int previous = -1;
            while (current != -1 && counter < size) {
                // An existing id is overwritten in place, and usageCount and row membership stay
                // unchanged.
                if (variables[current] == variable.id) {
                    arrayValues[current] = value;
                    return;
                }
                if (variables[current] < variable.id) {
                    previous = current;
                }
                current = next[current];
                counter++;
            }
            int availableIndex = -1;
            if (full) {
                if (variables[tail] != -1) {
                    availableIndex = variables.length;
                } else {
                    availableIndex = tail;
                }
            } else {
                availableIndex = tail + 1;
            }
            if (availableIndex >= variables.length && size < variables.length) {
                for (int i = 0; i < variables.length; i++) {
                    if (variables[i] == -1) {
                        availableIndex = i;
                        break;
                    }
                }
            }
            if (availableIndex >= variables.length) {
                availableIndex = variables.length;
                SIZE *= 2;
                full = false;
                tail = availableIndex - 1;
                arrayValues = Arrays.copyOf(arrayValues, SIZE);
                variables = Arrays.copyOf(variables, SIZE);
                next = Arrays.copyOf(next, SIZE);
            }
            variables[availableIndex] = variable.id;
            arrayValues[availableIndex] = value;
            if (previous != -1) {
                next[availableIndex] = next[previous];
                next[previous] = availableIndex;
            } else {
                next[availableIndex] = head;
                head = availableIndex;
            }
            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            if (!full) {
                tail++;
            }
            // Unlike addVariable, this also marks the row full once size reaches the capacity.
            if (size >= variables.length) {
                full = true;
            }
            if (tail >= variables.length) {
                full = true;
                tail = variables.length - 1;
            }
        }
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public float addRowScaled(EquationRow row, boolean removeFromDefinition) {
        float value = getValueOf(row.variable);
        removeVariable(row.variable, removeFromDefinition);
        EquationRow.Entries rowVariables = row.entries;
        final int count = rowVariables.getSize();
        for (int i = 0; i < count; i++) {
            RowVariable v = rowVariables.getVariableAt(i);
            addVariable(v, rowVariables.getValueOf(v) * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    public RowVariable getVariableAt(int index) {
        // Returns the variable at the given position in list order through the cache, or null when
        // the index is out of range.
        int current = head;
        int j = 0;
        while (current != -1 && j < size) {
            if (j == index) {
                return ((RowVariable[]) cache.indexedVariables)[variables[current]];
            }
            current = next[current];
            j++;
        }
        return null;
    }

    @Override
    final public float removeVariable(RowVariable variable, boolean removeFromDefinition) {
        if (head == -1) {
            return 0;
        }
        int current = head;
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < size) {
            if (variables[current] == variable.id) {
                if (current == head) {
                    head = next[current];
                } else {
                    next[previous] = next[current];
                }
                if (removeFromDefinition) {
                    variable.removeFromRow(owner);
                }
                variable.usageCount--;
                size--;
                // The -1 marker makes this slot findable by the free-slot scan during a later
                // insertion.
                variables[current] = -1;
                if (full) {
                    tail = current;
                }
                // The coefficient is still in arrayValues after unlinking, so it can be returned
                // here.
                return arrayValues[current];
            }
            // Every visited node becomes previous, so it is the direct predecessor needed for
            // unlinking.
            previous = current;
            current = next[current];
            counter++;
        }
        return 0;
    }

    @Override
    public boolean containsVariable(RowVariable variable) {
        if (head == -1) {
            return false;
        }
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (variables[current] == variable.id) {
                return true;
            }
            current = next[current];
            counter++;
        }
        return false;
    }

    @Override
    public void divideBy(float value) {
        // Divides each coefficient in place; a value of 0 gives infinities or NaN under float
        // rules.
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            arrayValues[current] /= value;
            current = next[current];
            counter++;
        }
    }

    @Override
    public String toString() {
        // Builds one " -> coefficient : variable" segment per entry, in list order.
        String result = "";
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            result += " -> ";
            result += arrayValues[current] + " : " + ((RowVariable[]) cache.indexedVariables)[variables[current]];
            current = next[current];
            counter++;
        }
        return result;
    }

}
