// Stand-in for the shared empty collection holder under its obfuscated name (a: the empty placement collection).
package unnamed;

public final class yf4 {
    public static final g64 a = new g64();

    private yf4() {
    }
}
