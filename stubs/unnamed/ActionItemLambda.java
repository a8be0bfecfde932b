// Stand-in for the action row of a button list (kind 1): a clickable row running onAction.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionItemLambda implements Function3 {
    private static final MeasurePolicy ROW = MeasurePolicy.row(ArrangementValue.START, null);
    public final Function0 onAction;
    public final byte kind;

    public ActionItemLambda(Function0 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        NodeEmitter.leaf((Composer) composer, ROW, EmptyModifier.INSTANCE.then(new ClickableElement(onAction, true)));
        return kotlin.Unit.INSTANCE;
    }
}
