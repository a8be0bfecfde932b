// Stand-in for the UI runtime's Snapshot as the stand-in keeps it: no isolation of state (writes are seen at once),
// only the observers of reads and writes that are in force while the snapshot is current on a thread.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public Function1 readObserver;
    public Function1 writeObserver;
    public final long threadId = ThreadUtils.currentThreadId();
    public boolean disposed;

    protected Snapshot(Function1 readObserver, Function1 writeObserver) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /** Makes this snapshot current on the calling thread; returns the one that was. */
    public Snapshot makeCurrent() {
        Snapshot previous = (Snapshot) Snapshots.current.get();
        Snapshots.current.set(this);
        return previous;
    }

    public static void restoreCurrent(Snapshot previous) {
        Snapshots.current.set(previous);
    }

    /** A read-only snapshot nested in this one: reads go to the observer and then to this snapshot's. */
    public Snapshot takeNested(Function1 observer) {
        return new TransparentReadonlySnapshot(this, Snapshots.mergeReadObserver(observer, this.readObserver, true), false, false);
    }

    public void dispose() {
        this.disposed = true;
    }
}
