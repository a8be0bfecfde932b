package unnamed;

/** Stand-in for Compose's Density: pixels per dp and the font scale. */
public interface Density extends androidx.compose.ui.unit.Density, ScaleContext {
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
}
