// Stand-in for the UI library's BlendModeColorFilter: a colour (packed) applied with a blend mode (5: SrcIn).
package unnamed;

public final class ColorBlend {
    public final long color;
    public final int blendMode;

    public ColorBlend(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorBlend && ((ColorBlend) other).color == this.color && ((ColorBlend) other).blendMode == this.blendMode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color) * 31 + this.blendMode;
    }
}
