// Stand-in for okio's FileSystem.SYSTEM holder under its obfuscated name: e is the local disk's file system (FileSystem has no members called here).
package unnamed;

public final class h82 {
    public static final FileSystem e = new FileSystem() {
        @Override
        public String toString() {
            return "FileSystem.SYSTEM";
        }
    };

    private h82() {
    }
}
