// Stand-in for the app theme's metric colours read from MetricsLocals.metrics: plain data.
package unnamed;

public class ThemeMetrics {
    public final long borderColor, cardColor, disabledColor, shadowColor;

    public ThemeMetrics(long borderColor, long cardColor, long disabledColor, long shadowColor) {
        this.borderColor = borderColor;
        this.cardColor = cardColor;
        this.disabledColor = disabledColor;
        this.shadowColor = shadowColor;
    }
}
