// Stand-in for the TV surface's graphics layer blocks: kind 2 clips the layer to its shape and lifts it by the tonal elevation (px).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderCallback implements Function1 {
    public final float elevation;
    public final ShapeType shape;
    public final byte kind;

    public BorderCallback(float elevation, ShapeType shape, byte kind) {
        this.elevation = elevation;
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        if (this.kind != 2) {
            throw new IllegalStateException("BorderCallback kind " + this.kind);
        }
        LayerScope scope = (LayerScope) layer;
        scope.shadowElevation = this.elevation;
        scope.setClip(true);
        return Unit.INSTANCE;
    }
}
