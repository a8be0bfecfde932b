package unnamed;

/** Stand-in for Compose's PaddingElement: padding in dp on each side; also the padding functions. */
public final class PaddingElement implements Modifier2.Element {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative sides are stored as given in this stub, unlike Compose's PaddingElement, which
     * throws IllegalArgumentException for a negative padding other than Dp.Unspecified.
     */
    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** Modifier.padding(start, top, end, bottom), $default form: bits 1, 2, 4, 8 leave a side at 0. */
    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new PaddingElement((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    /** Modifier.padding(horizontal, vertical), $default form. */
    public static Modifier2 symmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return modifier.then(new PaddingElement(h, v, h, v));
    }

    /** Modifier.padding(all). */
    public static Modifier2 all(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement o = (PaddingElement) other;
        return o.start == this.start && o.top == this.top && o.end == this.end && o.bottom == this.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31 + Float.hashCode(this.bottom);
    }
}
