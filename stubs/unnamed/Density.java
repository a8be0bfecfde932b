package unnamed;

/** Stand-in for Compose's Density: pixels per dp and the font scale. */
public interface Density extends androidx.compose.ui.unit.Density, ScaleContext, DensityInfo {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /** A size in pixels (packed floats: width high, height low) in dp (packed the same way). */
    default long toDpSize(long size) {
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        return ((long) Float.floatToRawIntBits(toDp(width)) << 32) | (Float.floatToRawIntBits(toDp(height)) & 0xFFFFFFFFL);
    }

    /** A size in dp (packed floats) in pixels (packed floats). */
    default long toSize(long dpSize) {
        float width = Float.intBitsToFloat((int) (dpSize >>> 32));
        float height = Float.intBitsToFloat((int) dpSize);
        return ((long) Float.floatToRawIntBits(toPx(width)) << 32) | (Float.floatToRawIntBits(toPx(height)) & 0xFFFFFFFFL);
    }
}
