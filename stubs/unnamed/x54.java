// Stand-in: androidx.collection's MutableIntSet under its obfuscated name: made with a capacity, a(id) adds.
package unnamed;

import java.util.HashSet;

public class x54 extends HashSet<Integer> {
    public x54(int initialCapacity) {
        super(Math.max(initialCapacity, 0));
    }

    public final boolean a(int element) {
        return add(element);
    }
}
