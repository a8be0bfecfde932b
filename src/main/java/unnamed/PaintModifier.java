/*
 * Turns a CacheDrawScope into a draw result: a shape from half the width, a ColorBlend of
 * packedSize with 5, and brush and clip, all wrapped in a DrawAction for scope.b.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaintModifier implements Function1 {
    public final long packedSize;
    public final Function0 brush;
    public final boolean clip;


    public PaintModifier(long packedSize, Function0 brush, boolean clip) {
        this.packedSize = packedSize;
        this.brush = brush;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object o) {
        CacheDrawScope scope = (CacheDrawScope) o;
        // Half of the width.
        float radius = Float.intBitsToFloat( (int)(scope.e.e() >> 32)) / 2.0F;
        // Example: a width of 200 gives a radius of 100 for q87.z.
        ClipShape shape = q87.z(scope, radius);
        ColorBlend fill = new ColorBlend(packedSize, 5);
        return scope.b(new DrawAction(brush, clip, shape, fill));
    }
}
