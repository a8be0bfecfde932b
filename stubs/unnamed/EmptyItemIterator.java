// Stand-in: kotlin's EmptyIterator: it has no element.
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class EmptyItemIterator implements ListIterator {
    public static final EmptyItemIterator INSTANCE = new EmptyItemIterator();

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final boolean hasPrevious() {
        return false;
    }

    @Override
    public final int nextIndex() {
        return 0;
    }

    @Override
    public final int previousIndex() {
        return -1;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
