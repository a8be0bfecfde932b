package unnamed;

public final class PaintModifier implements bf2 {
    public final long packedSize;
    public final ze2 brush;
    public final boolean clip;


    public PaintModifier(long packedSize, ze2 brush, boolean clip) {
        this.packedSize = packedSize;
        this.brush = brush;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object o) {
        oc0 scope = (oc0) o;
        // Half of the width.
        float radius = Float.intBitsToFloat( (int)(scope.e.e() >> 32)) / 2.0F;
        ClipShape shape = q87.z(scope, radius);
        ColorBlend fill = new ColorBlend(packedSize, 5);
        return scope.b(new DrawAction(brush, clip, shape, fill));
    }
}
