/*
 * Snapshot record that stores a root value, a scroll position and a page index.
 */
package unnamed;

public final class TimestampedSnapshot extends SnapshotRecord {
    public int pageIndex;
    public RecordValue root;
    public int scrollPosition;

    public TimestampedSnapshot(long snapshotId, RecordValue root) {
        super(snapshotId);
        this.root = root;
    }

    @Override
    public final void assign(SnapshotRecord snapshot) {
        // Copies all three fields together while holding the shared snapshot lock.
        synchronized (SnapshotGlobals.lock) {
            this.root = ((TimestampedSnapshot) snapshot).root;
            this.scrollPosition = ((TimestampedSnapshot) snapshot).scrollPosition;
            this.pageIndex = ((TimestampedSnapshot) snapshot).pageIndex;
        }
    }

    @Override
    public final SnapshotRecord create(long snapshotId) {
        // Only root carries over; scrollPosition and pageIndex start at 0 in the new record.
        return new TimestampedSnapshot(snapshotId, this.root);
    }
}
