// Stand-in: the empty alignment-line map a size-seeking handler's layout reports.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SeekOptions {
    public static final Map DEFAULT = Collections.emptyMap();

    private SeekOptions() {
    }
}
