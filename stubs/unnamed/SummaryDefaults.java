// Stands in for the holder whose default item list the state collector's kind 0 reads (only to initialise it); nothing
// in this tree fills it, so it is empty.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SummaryDefaults {
    public static final List ITEMS = Collections.emptyList();

    private SummaryDefaults() {
    }
}
