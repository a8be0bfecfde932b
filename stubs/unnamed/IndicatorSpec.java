package unnamed;

/** Stand-in for the TV button's focus indicator (a glow of a width and colour). */
public class IndicatorSpec {
    public static final IndicatorSpec DEFAULT = new IndicatorSpec(0.0f, ColorValue.TRANSPARENT);

    public final float width;
    public final long color;

    public IndicatorSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
