// Stand-in: a holder of Compose's CircleShape under an obfuscated name (g).
package unnamed;

public final class dr1 {
    public static final ShapeSpec g = Shapes.ROUNDED;

    private dr1() {
    }
}
