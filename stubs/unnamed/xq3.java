// Stand-in: kotlin-reflect's LockBasedStorageManager under its obfuscated name: the storage that built-ins compute their values in, named for debugging.
package unnamed;

public final class xq3 {
    public final String debugText;

    public xq3(String debugText) {
        this.debugText = debugText;
    }

    @Override
    public final String toString() {
        return "LockBasedStorageManager@" + Integer.toHexString(hashCode()) + " (" + this.debugText + ")";
    }
}
