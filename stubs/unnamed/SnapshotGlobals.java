// Stand-in for the UI runtime's snapshot globals: the lock that state records change under.
package unnamed;

public final class SnapshotGlobals {
    public static final Object lock = new Object();

    private SnapshotGlobals() {
    }
}
