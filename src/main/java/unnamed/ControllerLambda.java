package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The option sheet's selection (kind 2): the chosen option goes to the sheet's controller. */
public final class ControllerLambda implements Function1 {
    public final SheetController controller;
    public final byte kind;

    public ControllerLambda(SheetController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option) {
        this.controller.select(option);
        return Unit.INSTANCE;
    }
}
