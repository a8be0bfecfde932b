package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The TV app's root composable (TvActivity's content, kind 2): the TV host, whose navigation starts
 * at the TV welcome on a first run and at home otherwise.
 */
public final class GraphContent implements Function2 {
    public final byte kind;
    public final CountryGraphRepository graph;

    public GraphContent(CountryGraphRepository graph, byte kind) {
        this.kind = kind;
        this.graph = graph;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            ComposeUtilsKt.mainHost(this.graph, ModifierRoot.INSTANCE, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
