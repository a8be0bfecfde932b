// Stand-in for an icon description: a drawable (may be null) shown at a relative size, with its place, scaling and shape.
package unnamed;

import android.graphics.drawable.Drawable;

public class IconSpec {
    public final Drawable drawable;
    public final float size;
    public final Object position;
    public final Object placement;
    public final Object scaleType;
    public final Object shape;

    public IconSpec(Drawable drawable, float size, Object position, Object placement, Object scaleType, Object shape) {
        this.drawable = drawable;
        this.size = size;
        this.position = position;
        this.placement = placement;
        this.scaleType = scaleType;
        this.shape = shape;
    }

    /** The icon's tint and padding, when a copy sets them. */
    public Object tint;
    public Object padding;

    /** copy with defaults: a clear bit 1 sets the tint to tint, a clear bit 2 the padding to padding; every other part is kept. */
    public static IconSpec copy(IconSpec spec, Object tint, Object padding, int defaults) {
        IconSpec copy = new IconSpec(spec.drawable, spec.size, spec.position, spec.placement, spec.scaleType, spec.shape);
        copy.tint = (defaults & 2) != 0 ? spec.tint : tint;
        copy.padding = (defaults & 4) != 0 ? spec.padding : padding;
        return copy;
    }
}
