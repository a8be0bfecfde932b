// Stand-in: kotlinx.collections.immutable's builder views: kind 0 the entries, kind 1 the keys; removing goes through the builder.
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final PersistentHashMap builder;
    public final byte kind;

    public EntrySet(PersistentHashMap builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final int size() {
        return this.builder.size;
    }

    @Override
    public final Iterator iterator() {
        // Walks a copy taken now, so builder changes stay unseen and raise no
        // ConcurrentModificationException, unlike the library's live iterator.
        ArrayList items = new ArrayList(this.kind == 0 ? this.builder.root.map.entrySet() : this.builder.root.map.keySet());
        Iterator snapshot = items.iterator();
        return new Iterator() {
            Object last;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public Object next() {
                this.last = snapshot.next();
                return this.last;
            }

            @Override
            public void remove() {
                builder.removeNode(kind == 0 ? ((Map.Entry) this.last).getKey() : this.last);
            }
        };
    }
}
