// Stand-in: kotlinx.collections.immutable's builder view of the values.
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class ValueCollection extends AbstractCollection {
    public final PersistentHashMap builder;

    public ValueCollection(PersistentHashMap builder) {
        this.builder = builder;
    }

    @Override
    public final int size() {
        return this.builder.size;
    }

    @Override
    public final Iterator iterator() {
        // Iterates a copy, so unlike the library's iterator, remove leaves the builder unchanged.
        return new ArrayList(this.builder.root.map.values()).iterator();
    }
}
