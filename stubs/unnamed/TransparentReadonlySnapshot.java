// Stand-in for the UI runtime's TransparentObserverSnapshot: a read-only snapshot that only adds a read observer over its parent.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransparentReadonlySnapshot extends Snapshot {
    public final Snapshot parent;
    public final boolean ownsParent;

    public TransparentReadonlySnapshot(Snapshot parent, Function1 readObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(mergeParentObservers && parent != null ? Snapshots.mergeReadObserver(readObserver, parent.readObserver, true) : readObserver, null);
        this.parent = parent;
        this.ownsParent = ownsParent;
    }

    @Override
    public void dispose() {
        super.dispose();
        if (this.ownsParent && this.parent != null) {
            this.parent.dispose();
        }
    }
}
