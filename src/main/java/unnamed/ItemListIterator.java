/*
 * Wraps the list iterator that ItemList.listIterator hands out. Moving and reading go to the
 * underlying iterator unchanged, while remove, set and add always throw, so nothing can be changed
 * through this iterator, whether or not the list is built.
 */
package unnamed;

import java.util.ListIterator;

/** The list builder's iterator (ItemList.listIterator). */
public final class ItemListIterator implements ListIterator {
    /**
     * The underlying list's own iterator, already at the index that listIterator was given.
     */
    private final ListIterator delegate;

    ItemListIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return this.delegate.previous();
    }

    @Override
    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public void remove() {
        // Throws whatever the state of the list, so even a list still being filled can't lose
        // elements here.
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
