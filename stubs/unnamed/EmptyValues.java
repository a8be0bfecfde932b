package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in holder of an empty list. */
public final class EmptyValues {
    public static final List LIST = Collections.emptyList();

    private EmptyValues() {
    }
}
