// Stand-in for one fixed row of the app-info button list (kinds 0 to 2): a clickable row that hands the item callback the row's kind.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemContentLambda implements Function3 {
    private static final MeasurePolicy ROW = MeasurePolicy.row(ArrangementValue.START, null);
    public final Function1 onItem;
    public final byte kind;

    public ItemContentLambda(Function1 onItem, byte kind) {
        this.onItem = onItem;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        NodeEmitter.leaf((Composer) composer, ROW, EmptyModifier.INSTANCE.then(new ClickableElement(() -> onItem.invoke(Integer.valueOf(kind)), true)));
        return kotlin.Unit.INSTANCE;
    }
}
