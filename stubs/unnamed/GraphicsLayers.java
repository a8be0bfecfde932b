// Stand-in for Compose's Modifier.graphicsLayer(...) in its $default form: the layer's values kept in one modifier element (the stand-in draws nothing).
package unnamed;

/**
 * Appends a Layer element to the modifier that holds graphicsLayer's arguments.
 */
public final class GraphicsLayers {
    private GraphicsLayers() {
    }

    public static Modifier2 graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationY, float shadowElevation,
            long transformOrigin, Object shape, boolean clip, long ambientShadowColor, long spotShadowColor, int defaults) {
        // Only mask bits 0-2 select a default (1f). The other arguments are kept as passed, even
        // where Kotlin's $default form would replace them.
        return modifier.then(new Layer((defaults & 1) != 0 ? 1f : scaleX, (defaults & 2) != 0 ? 1f : scaleY, (defaults & 4) != 0 ? 1f : alpha,
                translationY, shadowElevation, transformOrigin, shape, clip, ambientShadowColor, spotShadowColor));
    }

    /** The layer's values. */
    public static final class Layer implements Modifier2.Element {
        public final float scaleX;
        public final float scaleY;
        public final float alpha;
        public final float translationY;
        public final float shadowElevation;
        public final long transformOrigin;
        public final Object shape;
        public final boolean clip;
        public final long ambientShadowColor;
        public final long spotShadowColor;

        Layer(float scaleX, float scaleY, float alpha, float translationY, float shadowElevation, long transformOrigin, Object shape, boolean clip,
                long ambientShadowColor, long spotShadowColor) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.alpha = alpha;
            this.translationY = translationY;
            this.shadowElevation = shadowElevation;
            this.transformOrigin = transformOrigin;
            this.shape = shape;
            this.clip = clip;
            this.ambientShadowColor = ambientShadowColor;
            this.spotShadowColor = spotShadowColor;
        }
    }
}
