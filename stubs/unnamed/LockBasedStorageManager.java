// Stand-in: kotlin-reflect's LockBasedStorageManager: the storage that built-ins compute their values in, named for debugging.
package unnamed;

public final class LockBasedStorageManager {
    public final String debugText;

    public LockBasedStorageManager(String debugText) {
        this.debugText = debugText;
    }

    @Override
    public final String toString() {
        return "LockBasedStorageManager@" + Integer.toHexString(hashCode()) + " (" + this.debugText + ")";
    }
}
