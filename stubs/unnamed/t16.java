// Stand-in: Compose's SemanticsActions keys under an obfuscated holder (v = OnClick, the key e26.c sets).
package unnamed;

public final class t16 {
    public static final String v = "OnClick";

    private t16() {
    }
}
