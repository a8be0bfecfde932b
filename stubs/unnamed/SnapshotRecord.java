// Stand-in for the UI runtime's state record: one version of a snapshot state's value, tagged with the snapshot id it was written in.
package unnamed;

public abstract class SnapshotRecord {
    public long snapshotId;

    public SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of another record of the same state into this one. */
    public abstract void assign(SnapshotRecord value);

    /** A new record of the same state for the given snapshot. */
    public abstract SnapshotRecord create(long snapshotId);
}
