package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click (kinds 12, 13): flips the expanded state, from the back button or the "more" button. */
public final class ToggleAction implements Function0 {
    public final MutableValue expanded;
    public final byte kind;

    public ToggleAction(MutableValue expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.expanded.setValue(!(Boolean) this.expanded.getValue());
        return Unit.INSTANCE;
    }
}
