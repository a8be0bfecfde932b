// Stand-in for the UI runtime's TransparentObserverMutableSnapshot: a mutable snapshot that only adds observers
// over its parent (or the global state when none); with mergeParentObservers the parent's observers run too.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransparentMutableSnapshot extends MutableSnapshot {
    public final MutableSnapshot parent;
    public final boolean ownsParent;

    public TransparentMutableSnapshot(MutableSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(mergeParentObservers && parent != null ? Snapshots.mergeReadObserver(readObserver, parent.readObserver, true) : readObserver,
                mergeParentObservers && parent != null ? Snapshots.mergeReadObserver(writeObserver, parent.writeObserver, true) : writeObserver);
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
