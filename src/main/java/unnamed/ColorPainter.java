/*
 * Painter that fills its draw area with one fixed color, applying the alpha and color filter it
 * was last given. Both values are accepted unconditionally, so the apply methods always report
 * success.
 */
package unnamed;

public final class ColorPainter extends PainterBase {
    public final long color;
    public ColorTint colorFilter;
    public float alpha = 1.0f;

    public ColorPainter(long color) {
        this.color = color;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorTint colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    /**
     * Equality and hashCode use only color, so two painters with different alpha or filters still
     * compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPainter)) {
            return false;
        }
        long color2 = ((ColorPainter) obj).color;
        int marker = ColorValues.MARKER;
        return ColorEquality.areEqual(this.color, color2);
    }

    @Override
    public final int hashCode() {
        int marker = ColorValues.MARKER;
        return Long.hashCode(this.color);
    }

    @Override
    public final void onDraw(DrawTarget drawScope) {
        ColorTint filter = this.colorFilter;
        ColorTint result = filter;
        float alpha2 = this.alpha;
        // Alpha and filter are read at draw time, so a later apply call affects the next draw.
        DrawTarget.drawRect(drawScope, this.color, 0L, 0L, alpha2, result, 86);
    }

    @Override
    public final String toString() {
        return TextJoiner.concat("ColorPainter(color=", ColorValues.describe(this.color), ")");
    }
}
