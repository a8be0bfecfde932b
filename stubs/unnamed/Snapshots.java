// Stand-in: a merged holder; of(list) takes a read-only copy of a list (a snapshot of it).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Snapshots {
    private Snapshots() {
    }

    public static List of(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
