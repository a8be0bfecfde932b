// Stand-in for the UI runtime's snapshot record access as a state list uses it. The stand-in snapshot has no isolation, so the readable
// and the writable record are the state's one record; closing a write tells the snapshot's write observer and the state's readers.
package unnamed;

public final class SnapshotManager {
    public static final Object globalLock = SnapshotGlobals.lock;

    private SnapshotManager() {
    }

    public static Object readable(SnapshotRecord record) {
        return record;
    }

    /** The current snapshot (null outside any). */
    public static Snapshot openSnapshot() {
        return (Snapshot) Snapshots.current.get();
    }

    public static Object mergeRecords(SnapshotRecord record, StateObject state, Snapshot snapshot) {
        return record;
    }

    public static void closeSnapshot(Snapshot snapshot, StateObject state) {
        if (snapshot != null && snapshot.writeObserver != null) {
            snapshot.writeObserver.invoke(state);
        }
        state.notifyWrite();
    }
}
