// Stand-in for the TV library's Glow: the glow colour (packed) and elevation (dp) a surface shows around its shape; NONE is no glow.
package unnamed;

public final class BackgroundType implements NodeKey {
    public static final BackgroundType NONE = new BackgroundType(0L, 0.0f);

    public final long elevationColor;
    public final float elevation;

    public BackgroundType(long elevationColor, float elevation) {
        this.elevationColor = elevationColor;
        this.elevation = elevation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundType && ((BackgroundType) other).elevationColor == this.elevationColor
                && Float.compare(((BackgroundType) other).elevation, this.elevation) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.elevationColor) * 31 + Float.hashCode(this.elevation);
    }
}
