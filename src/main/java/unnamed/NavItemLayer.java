package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Graphics layer of a TV drawer entry: the entry is scaled by its focus animation; in the expanded
 * drawer it grows from its start edge (the right one when [mirror] is 1, in RTL), else from its centre.
 */
public final class NavItemLayer implements Function1 {
    public final boolean expanded;
    public final float mirror;
    public final AnimatedState scale;

    public NavItemLayer(boolean expanded, float mirror, AnimatedState scale) {
        this.expanded = expanded;
        this.mirror = mirror;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayerScope layer = (LayerScope) scopeArg;
        float value = ((Number) this.scale.getValue()).floatValue();
        layer.setScale(value);
        float pivotX = this.expanded ? this.mirror : 0.5f;
        layer.setTransformOrigin((long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL);
        return Unit.INSTANCE;
    }
}
