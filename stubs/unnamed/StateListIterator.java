// Stand-in for the UI runtime's snapshot state sub-list iterator: reads through the sub-list from the cursor (the index before the next element); it cannot modify.
package unnamed;

import java.util.ListIterator;

public final class StateListIterator implements ListIterator {
    public final Request3 current;
    public final StateListSubList list;

    public StateListIterator(Request3 current, StateListSubList list) {
        this.current = current;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.current.index < this.list.size - 1;
    }

    @Override
    public Object next() {
        int index = this.current.index + 1;
        SnapshotKt.checkIndex(index, this.list.size);
        this.current.index = index;
        return this.list.get(index);
    }

    @Override
    public boolean hasPrevious() {
        return this.current.index >= 0;
    }

    @Override
    public Object previous() {
        int index = this.current.index;
        SnapshotKt.checkIndex(index, this.list.size);
        this.current.index = index - 1;
        return this.list.get(index);
    }

    @Override
    public int nextIndex() {
        return this.current.index + 1;
    }

    @Override
    public int previousIndex() {
        return this.current.index;
    }

    @Override
    public void remove() {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public void set(Object element) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public void add(Object element) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }
}
