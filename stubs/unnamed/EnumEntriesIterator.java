package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Stand-in for kotlin's read-only list iterator (AbstractList's IteratorImpl, merged; kind 0) as the merged code walks enum entries with it. */
public final class EnumEntriesIterator implements Iterator {
    private final List list;
    private final byte kind;
    private int index;

    public EnumEntriesIterator(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
