// Stand-in for the UI runtime's SnapshotStateObserver as its read observer sees it: the lock over its scope maps and the current map.
package unnamed;

public class SnapshotObserverState {
    /** Guards the observer's scope maps (the real observer locks its map list). */
    public final Object lock = new Object();
    /** The map of the scope being observed now; reads are recorded into it. */
    public StateSlot state;
}
