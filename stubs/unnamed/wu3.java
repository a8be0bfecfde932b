// Stand-in: a holder of a Compose Shape under an obfuscated name (q: the rectangle behind ComposableContent's message row).
package unnamed;

public final class wu3 {
    public static final Shape q = new Rectangle();

    private wu3() {
    }

    private static final class Rectangle extends ShapeSpec {
        Rectangle() {
            super(0.0f);
        }
    }
}
