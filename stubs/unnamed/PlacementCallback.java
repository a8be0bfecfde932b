// Stand-in for a layout modifier's placement block (kind 20): places the node where the placement scope is placing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlacementCallback implements Function0 {
    public final PlaceNode node;
    public final PlacementTarget target;
    public final byte kind;

    public PlacementCallback(PlaceNode node, PlacementTarget target, byte kind) {
        this.node = node;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.target.place(this.node);
        return Unit.INSTANCE;
    }
}
