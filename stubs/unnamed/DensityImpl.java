package unnamed;

/** Stand-in for Compose's Density value that the host provides (from the display metrics). */
public final class DensityImpl implements Density, ScreenDensity, dg1 {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    /** Dp.toSp(): the TextUnit (sp) of a length in dp at this font scale. */
    @Override
    public long q(float dp) {
        return DimensionUtils.sp(dp / this.fontScale);
    }

    @Override
    public long dpToSp(float dp) {
        return q(dp);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DensityImpl && ((DensityImpl) other).density == this.density && ((DensityImpl) other).fontScale == this.fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
    }
}
