package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A step card's content (kind 1), built from the step's model. The tree keeps no body for it, so
 * the card shows only its title and detail.
 */
public final class StepContentLambda implements Function2 {
    public final PickerItem.Model model;
    public final byte kind;

    public StepContentLambda(PickerItem.Model model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
