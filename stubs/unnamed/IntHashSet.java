package unnamed;

import java.util.HashSet;

/** Stand-in for a merged set of ints (androidx.collection's IntSet), built with an initial capacity. */
public final class IntHashSet extends HashSet<Integer> {
    public IntHashSet(int initialCapacity) {
        super(Math.max(initialCapacity, 0));
    }
}
