// Stand-in for the UI runtime's snapshot state list helpers (SnapshotStateListKt): the lock, a list's structure version, the index check and the record update.
package unnamed;

public final class SnapshotKt {
    public static final Object lock = SnapshotGlobals.lock;

    private SnapshotKt() {
    }

    public static int currentVersion(StateList list) {
        return list.structure();
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /** attemptUpdate: stores the new list when the record is still at the modification read; false when it moved on. */
    public static boolean mergeAndApply(TimestampedSnapshot record, int currentModification, StateRecord newList, boolean structural) {
        synchronized (lock) {
            if (record.scrollPosition != currentModification) {
                return false;
            }
            record.root = newList;
            if (structural) {
                record.pageIndex++;
            }
            record.scrollPosition++;
            return true;
        }
    }
}
