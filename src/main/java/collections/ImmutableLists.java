package collections;

import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
    public static final List EMPTY = Collections.emptyList();

    private ImmutableLists() {
    }
}
