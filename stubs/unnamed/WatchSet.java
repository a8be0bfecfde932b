// Stand-in for androidx.collection's MutableScatterSet as a snapshot flow's set of watched objects.
package unnamed;

import java.util.HashSet;

public final class WatchSet extends HashSet<Object> {
}
