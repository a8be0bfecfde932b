package unnamed;

/** Stand-in for Compose's PaddingValues: padding in dp on each side. */
public final class PaddingSpec implements ContentPadding, InsetValues, Insets, ShapeColors {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative sides are kept as given here, unlike Compose's PaddingValues, which throws
     * IllegalArgumentException when any side is negative.
     */
    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** PaddingValues(start, top, end, bottom), $default form. */
    public static PaddingSpec of(float start, float top, float end, float bottom, int defaults) {
        return new PaddingSpec((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** PaddingValues(all), $default form. */
    public static PaddingSpec all(float all, int defaults) {
        float a = (defaults & 1) != 0 ? 0f : all;
        return new PaddingSpec(a, a, a, a);
    }

    public float getStart() {
        return this.start;
    }

    public float getTop() {
        return this.top;
    }

    public float getEnd() {
        return this.end;
    }

    public float getBottom() {
        return this.bottom;
    }

    /** Insets: start is the left side except under RTL. */
    public float leftPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? this.end : this.start;
    }

    public float rightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? this.start : this.end;
    }

    public float topPadding() {
        return this.top;
    }

    public float bottomPadding() {
        return this.bottom;
    }
}
