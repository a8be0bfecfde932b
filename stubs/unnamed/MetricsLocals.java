// Stand-in for the app theme's metrics local (a CompositionLocal of ThemeMetrics); no theme provides it, so its default, taken from ThemeColors.DEFAULT, is what is read.
package unnamed;

public final class MetricsLocals {
    public static final LocalKey metrics = new LocalKey("LocalMetrics", () -> {
        ThemeColors c = ThemeColors.DEFAULT;
        return new ThemeMetrics(ColorValue.of(0xFF2A3340), c.surface, ColorValue.withAlpha(0.38f, c.onSurface), ColorValue.of(0xFF000000));
    });

    private MetricsLocals() {
    }
}
