// Stand-in for coil-compose's LocalImageLoader under its obfuscated name: none unless a screen provides one (the caller then falls back to the shared loader).
package unnamed;

public final class lo3 {
    public static final LocalKey a = new LocalKey("LocalImageLoader", () -> null);

    private lo3() {
    }
}
