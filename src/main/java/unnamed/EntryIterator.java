/*
 * Walks a GroupTable's entries from start up to last as a read-only, fail-fast iterator, returning
 * a GroupEntry view for each position. It records the table's version when built and refuses to
 * start while the table is being written, and next rechecks that version.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator, CharLines {
    public final int last;
    public int index;
    public final int expectedModCount;
    public final GroupTable map;

    public EntryIterator(GroupTable map, int start, int last) {
        this.map = map;
        this.last = last;
        this.index = start;
        this.expectedModCount = map.version;
        if (map.writing) {
            StateUtils.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.last;
    }

    @Override
    public final Object next() {
        if (this.map.version != this.expectedModCount) {
            StateUtils.throwConcurrentModification();
        }
        int i = this.index;
        // Slot 3 of each five-int record holds the size used to skip to the next entry.
        this.index = this.map.groups[(i * 5) + 3] + i;
        return new GroupEntry(this.map, i, this.expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
