// Stand-in: a holder of a Compose Shape under an obfuscated name (q: the rectangle behind ComposableContent's message row).
package unnamed;

public final class wu3 {
    public static final fp2 q = new Rectangle();

    private wu3() {
    }

    private static final class Rectangle extends ShapeSpec implements fp2 {
        Rectangle() {
            super(0.0f);
        }
    }
}
