// Stand-in for the UI runtime's SnapshotStateList (mutableStateListOf): its list lives in one state record (head: the list, the
// modification count and the structural change count). The stand-in snapshot has no isolation: reads see and writes change that
// record at once, and a write tells the list's readers.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class StateList extends StateObject {
    public final TimestampedSnapshot head = new TimestampedSnapshot(0L, new StateRecord(Collections.emptyList()));

    private List<Object> items() {
        recordRead();
        return ((StateRecord) this.head.root).items;
    }

    /** The structural change count (what a sub-list checks for changes made around it). */
    public int structure() {
        recordRead();
        return this.head.pageIndex;
    }

    public Object get(int index) {
        return items().get(index);
    }

    public int size() {
        return items().size();
    }

    public void add(int index, Object element) {
        update(list -> {
            list.add(index, element);
            return null;
        }, true);
    }

    public boolean addAll(int index, Collection elements) {
        return update(list -> list.addAll(index, elements), true);
    }

    public void removeRange(int fromIndex, int toIndex) {
        update(list -> {
            list.subList(fromIndex, toIndex).clear();
            return null;
        }, true);
    }

    public Object remove(int index) {
        return update(list -> list.remove(index), true);
    }

    public Object set(int index, Object element) {
        return update(list -> list.set(index, element), false);
    }

    /** Applies the change to a copy of the list and stores the result when it differs; the readers are told. */
    private <R> R update(Function<MutableStateList, R> change, boolean structural) {
        R result;
        boolean changed;
        synchronized (SnapshotGlobals.lock) {
            StateRecord current = (StateRecord) this.head.root;
            MutableStateList builder = current.create();
            result = change.apply(builder);
            StateRecord next = builder.build();
            changed = !next.equals(current);
            if (changed) {
                SnapshotKt.mergeAndApply(this.head, this.head.scrollPosition, next, structural);
            }
        }
        if (changed) {
            SnapshotManager.closeSnapshot(SnapshotManager.openSnapshot(), this);
        }
        return result;
    }
}
