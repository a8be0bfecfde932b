// Stand-in: a layout's placement block (kind 3): the measured child is placed centred in the layout's width.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final LayoutMeasure placeable;
    public final int width;
    public final byte kind;

    public PlacementAction(LayoutMeasure placeable, int width, byte kind) {
        this.placeable = placeable;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Placer.placeDefault((Placer) scope, this.placeable, (this.width - this.placeable.width) / 2, 0, 0.0f, 8);
        return Unit.INSTANCE;
    }
}
