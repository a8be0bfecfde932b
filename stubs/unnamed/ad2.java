// Stand-in: a holder of Compose's generic font families under an obfuscated name (X = sans serif).
package unnamed;

public final class ad2 {
    public static final FontFamily X = FontFamily.SANS_SERIF;

    private ad2() {
    }
}
