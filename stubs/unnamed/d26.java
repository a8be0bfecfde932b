// Stand-in: Compose's SemanticsProperties keys under an obfuscated holder (C = Text).
package unnamed;

public final class d26 {
    public static final String C = "Text";

    private d26() {
    }
}
