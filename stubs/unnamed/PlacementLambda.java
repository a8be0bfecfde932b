// Stand-in for a layout's placement block: kind 2 places the measured child raised by half the height it lost to the
// one-line limit (extra), so the line stays centred; kind 0 places it at the origin.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final LayoutMeasure placeable;
    public final int extra;
    public final byte kind;

    public PlacementLambda(LayoutMeasure placeable, int extra, byte kind) {
        this.placeable = placeable;
        this.extra = extra;
        this.kind = kind;
    }

    public PlacementLambda(LayoutMeasure placeable, byte kind) {
        this(placeable, 0, kind);
    }

    @Override
    public Object invoke(Object scope) {
        Placer.placeDefault((Placer) scope, this.placeable, 0, this.kind == 2 ? -this.extra / 2 : 0, 0.0f, 8);
        return Unit.INSTANCE;
    }
}
