package unnamed;

/** Stand-in for Compose's shadow (a graphics layer with elevation): keeps its values; nothing is drawn. */
public final class ShadowElement implements Modifier2.Element {
    public final float elevation;
    public final Object shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowElement)) {
            return false;
        }
        ShadowElement o = (ShadowElement) other;
        return o.elevation == this.elevation && java.util.Objects.equals(o.shape, this.shape) && o.clip == this.clip && o.ambientColor == this.ambientColor && o.spotColor == this.spotColor;
    }

    @Override
    public int hashCode() {
        // Only elevation and shape feed the hash here; the library element also mixes in clip and
        // both colours.
        return Float.hashCode(this.elevation) * 31 + java.util.Objects.hashCode(this.shape);
    }
}
