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

    /** The snapshot current on each thread (null: the global state). */
    public static final ThreadLocal current = new ThreadLocal();

    /** A transparent snapshot over the given one: mutable over null or a mutable one, read-only otherwise. */
    public static Snapshot createTransparent(Snapshot snapshot, kotlin.jvm.functions.Function1 readObserver, boolean ownsParent) {
        if (snapshot == null || snapshot instanceof MutableSnapshot) {
            return new TransparentMutableSnapshot((MutableSnapshot) snapshot, readObserver, null, true, ownsParent);
        }
        return new TransparentReadonlySnapshot(snapshot, readObserver, true, ownsParent);
    }

    /** An observer calling first and then second (either may be null); with mergeReadObservers false, first alone. */
    public static kotlin.jvm.functions.Function1 mergeReadObserver(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second, boolean mergeReadObservers) {
        if (!mergeReadObservers || second == null || second == first) {
            return first != null ? first : (mergeReadObservers ? second : null);
        }
        if (first == null) {
            return second;
        }
        return value -> {
            first.invoke(value);
            second.invoke(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
