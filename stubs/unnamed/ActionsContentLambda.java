// Stand-in for the summary header's actions content (kind 1): shows the held selection state of the controller's screen.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ActionsContentLambda implements Function3 {
    public final ScreenController controller;
    public final z64 holder;
    public final byte kind;

    public ActionsContentLambda(ScreenController controller, z64 holder, byte kind) {
        this.controller = controller;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        NodeEmitter.leaf((Composer) composer, MeasurePolicy.TEXT, EmptyModifier.INSTANCE.then(new DescriptionElement(String.valueOf(holder.getValue()))));
        return kotlin.Unit.INSTANCE;
    }
}
