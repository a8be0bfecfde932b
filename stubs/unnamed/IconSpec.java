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
}
