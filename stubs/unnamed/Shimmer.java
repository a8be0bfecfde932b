// Stand-in for a shimmering loading placeholder (modifier, shape, width, height, rounded) under this holder's name: a leaf node carrying its shape; nothing animates.
package unnamed;

public final class Shimmer {
    static final MeasurePolicy PLACEHOLDER = new MeasurePolicy("Shimmer");

    private Shimmer() {
    }

    public static void placeholder(Modifier modifier, Object shape, float width, float height, boolean rounded, Composer composer, int changed, int defaults) {
        NodeEmitter.leaf(composer, PLACEHOLDER, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ShapeElement(shape)));
    }

    /** Keeps the placeholder's shape on its node. */
    public static final class ShapeElement implements Modifier2.Element {
        public final Object shape;

        public ShapeElement(Object shape) {
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ShapeElement && java.util.Objects.equals(((ShapeElement) other).shape, this.shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(this.shape);
        }
    }
}
