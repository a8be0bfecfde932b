// Stand-in: androidx.collection's MutableIntSet: made with a capacity, a(id) adds.
package unnamed;

import java.util.HashSet;

public class MutableIntSet extends HashSet<Integer> {
    public MutableIntSet(int initialCapacity) {
        super(Math.max(initialCapacity, 0));
    }

    public final boolean a(int element) {
        return add(element);
    }
}
