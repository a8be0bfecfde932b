// Stand-in: a layout's placement block (kind 14): the measured child is placed at the origin.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableLambda implements Function1 {
    public final LayoutMeasure placeable;
    public final byte kind;

    public PlaceableLambda(LayoutMeasure placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Placer.placeDefault((Placer) scope, this.placeable, 0, 0, 0.0f, 8);
        return Unit.INSTANCE;
    }
}
