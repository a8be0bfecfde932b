package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The option sheet's dismiss (kind 3): the sheet's controller closes it. */
public final class ControllerCallback implements Function0 {
    public final SheetController controller;
    public final byte kind;

    public ControllerCallback(SheetController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.controller.dismiss();
        return Unit.INSTANCE;
    }
}
