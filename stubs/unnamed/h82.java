// Stand-in for okio's FileSystem.SYSTEM holder under its obfuscated name: e is the local disk's file system (d63 has no members called here).
package unnamed;

public final class h82 {
    public static final d63 e = new d63() {
        @Override
        public String toString() {
            return "FileSystem.SYSTEM";
        }
    };

    private h82() {
    }
}
