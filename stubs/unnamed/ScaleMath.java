// Stand-in: the width math of a layer that grows with an animated progress (0..1): its width now and at full size, and the pivot it grows from.
package unnamed;

public final class ScaleMath {
    /** Grows from the start edge, centred vertically. */
    public static final long PIVOT = LayerScope.TransformOrigin.pack(0.0f, 0.5f);

    private ScaleMath() {
    }

    /** The layer's width at this progress. */
    public static float scaledWidth(LayerScope layer, float progress) {
        return baseWidth(layer, progress) * Math.max(0.0f, Math.min(1.0f, progress));
    }

    /** The layer's full width (its size's packed width). */
    public static float baseWidth(LayerScope layer, float progress) {
        return Float.intBitsToFloat((int) (layer.size >>> 32));
    }
}
