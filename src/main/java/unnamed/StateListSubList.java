/*
 * Live view of the source index range from offset up to offset + size in a snapshot-backed
 * StateList. Every read and most writes first compare the list's current version with the one this
 * view recorded, and throw ConcurrentModificationException on a mismatch. Any change made to the
 * source other than through this view therefore invalidates the view. Writes are sent to the
 * source at shifted indices, after which size and the recorded version are refreshed. retainAll
 * instead rebuilds the whole state record and retries the merge until it is applied.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class StateListSubList implements List, CharLines {
    public final StateList source;
    public int snapshotVersion;
    public int size;
    public final int offset;

    /**
     * Takes fromIndex and an exclusive toIndex. For example, (list, 2, 5) views source indices 2,
     * 3 and 4 with size 3. The bounds are not checked here; subList checks them before calling.
     */
    public StateListSubList(StateList stateList, int i, int i2) {
        this.source = stateList;
        this.offset = i;
        this.snapshotVersion = SnapshotKt.currentVersion(stateList);
        this.size = i2 - i;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        checkForComodification();
        // View index i maps to source index offset + i. No range check against the view size is
        // made before inserting.
        int i2 = this.offset + i;
        StateList stateList = this.source;
        stateList.add(i2, obj);
        this.size++;
        // Refreshing the version after this view's own write keeps the view usable. Other views
        // over the same list still hold the old version and will throw.
        this.snapshotVersion = SnapshotKt.currentVersion(stateList);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        checkForComodification();
        int i = this.offset;
        // Appending inserts at source index offset + size, just past the view's last element.
        int i2 = this.size + i;
        StateList stateList = this.source;
        stateList.add(i2, obj);
        this.size++;
        this.snapshotVersion = SnapshotKt.currentVersion(stateList);
        return true;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        checkForComodification();
        int i2 = i + this.offset;
        StateList stateList = this.source;
        boolean addAll = stateList.addAll(i2, collection);
        // Size and version are updated only when the source reports that something was added.
        if (addAll) {
            this.size = collection.size() + this.size;
            this.snapshotVersion = SnapshotKt.currentVersion(stateList);
        }
        return addAll;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        return addAll(this.size, collection);
    }

    public final void checkForComodification() {
        // Each operation that calls this compares versions; a single mismatch makes the view
        // unusable for those operations.
        if (SnapshotKt.currentVersion(this.source) != this.snapshotVersion) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        // An empty view returns at once, without the comodification check.
        int i = this.size;
        if (i > 0) {
            checkForComodification();
            int i2 = this.size;
            int i3 = this.offset;
            StateList stateList = this.source;
            stateList.removeRange(i3, i2 + i3);
            this.size = 0;
            this.snapshotVersion = SnapshotKt.currentVersion(stateList);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        Collection collection2 = collection;
        // An empty argument returns true without the comodification check, even on a stale view.
        if ((collection2 instanceof Collection) && collection2.isEmpty()) {
            return true;
        }
        Iterator it = collection2.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        checkForComodification();
        // The index is checked against the view's size, not the source's.
        SnapshotKt.checkIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override // java.util.List, java.util.Collection
    public final int indexOf(Object obj) {
        checkForComodification();
        int i = this.size;
        int i2 = this.offset;
        // Scans source indices from offset to offset + size - 1 and returns the match position
        // relative to the view. For example, with offset 2, a match at source index 4 returns 2.
        IntRange intRange = Ranges.until(i2, i + i2);
        Iterator it = intRange.iterator();
        while (((IntProgressionIterator) it).hasNext) {
            int nextInt = ((IntIterator) it).nextInt();
            if (CollectionUtils2.equal(obj, this.source.get(nextInt))) {
                return nextInt - i2;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        int i = this.size;
        int i2 = this.offset;
        int i3 = i + i2;
        for (int i4 = i3 - 1; i4 >= i2; i4--) {
            if (CollectionUtils2.equal(obj, this.source.get(i4))) {
                return i4 - i2;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        checkForComodification();
        Request3 request3 = new Request3();
        // The shared index holder starts one before the requested position i.
        request3.index = i - 1;
        return new StateListIterator(request3, this);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        checkForComodification();
        int i2 = i + this.offset;
        StateList stateList = this.source;
        Object remove = stateList.remove(i2);
        this.size--;
        this.snapshotVersion = SnapshotKt.currentVersion(stateList);
        return remove;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        // Removes only the first matching occurrence.
        int index = indexOf(obj);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            // remove is evaluated before z, so every element of the argument is tried even after
            // an earlier success. Each try removes at most one occurrence.
            if (remove(it.next()) || z) {
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        boolean mergeAndApply;
        checkForComodification();
        StateList stateList = this.source;
        int i = this.offset;
        int i2 = this.size + i;
        // Source size before the change; the view shrinks by how much the source shrinks.
        int size = stateList.size();
        do {
            int i3 = 0;
            StateRecord stateRecord = null;
            // The current record and its scrollPosition stamp are read together under the snapshot
            // lock, so they match each other.
            synchronized (SnapshotKt.lock) {
                TimestampedSnapshot timestampedSnapshot = stateList.head;
                timestampedSnapshot.getClass();
                TimestampedSnapshot timestampedSnapshot2 = (TimestampedSnapshot) SnapshotManager.readable(timestampedSnapshot);
                i3 = timestampedSnapshot2.scrollPosition;
                stateRecord = (StateRecord) timestampedSnapshot2.root;
            }
            stateRecord.getClass();
            MutableStateList create = stateRecord.create();
            // retainAll runs on the same range of a mutable copy, which is then built into a new
            // record.
            create.subList(i, i2).retainAll(collection);
            StateRecord build = create.build();
            // An equal rebuilt record means nothing was removed, so the loop ends without writing.
            if (CollectionUtils2.equal(build, stateRecord)) {
                break;
            }
            TimestampedSnapshot timestampedSnapshot3 = stateList.head;
            timestampedSnapshot3.getClass();
            Snapshot openSnapshot;
            synchronized (SnapshotManager.globalLock) {
                openSnapshot = SnapshotManager.openSnapshot();
                // The merge is tried against the stamp read earlier. If it fails, the loop rereads
                // the record and repeats the whole step.
                mergeAndApply = SnapshotKt.mergeAndApply((TimestampedSnapshot) SnapshotManager.mergeRecords(timestampedSnapshot3, stateList, openSnapshot), i3, build, true);
            }
            SnapshotManager.closeSnapshot(openSnapshot, stateList);
        } while (!mergeAndApply);
        // Elements removed equal the old source size minus the new one. For example, 10 before and
        // 7 after shrink the view by 3. If nothing was removed, the version is left as it was.
        int size2 = size - stateList.size();
        if (size2 > 0) {
            this.snapshotVersion = SnapshotKt.currentVersion(this.source);
            this.size -= size2;
            return true;
        }
        return false;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        // Unlike get, set checks the index before the comodification check.
        SnapshotKt.checkIndex(i, this.size);
        checkForComodification();
        int i2 = i + this.offset;
        StateList stateList = this.source;
        Object obj2 = stateList.set(i2, obj);
        this.snapshotVersion = SnapshotKt.currentVersion(stateList);
        return obj2;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        // Bounds are relative to this view, and the new view's offsets are composed onto the same
        // source. For example, view offset 2 with subList(1, 3) covers source indices 3 and 4.
        if (i < 0 || i > i2 || i2 > this.size) {
            Preconditions.fail("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        StateList stateList = this.source;
        int i3 = this.offset;
        return new StateListSubList(stateList, i + i3, i3 + i2);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return IntArrayHasher.toArray(this);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return IntArrayHasher.toTypedArray(this, objArr);
    }
}
