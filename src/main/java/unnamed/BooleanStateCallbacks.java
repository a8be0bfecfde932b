package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks over a boolean state: kind 9 is the option row's semantics (a click toggles the
 * state), kind 15 the search field's focus callback (the state follows the focus).
 */
public final class BooleanStateCallbacks implements Function1 {
    public final z64 state;
    public final byte kind;

    public BooleanStateCallbacks(z64 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 9) {
            ((SemanticsConfig) arg).onClick = () -> {
                this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
                return Unit.INSTANCE;
            };
        } else if (arg instanceof FocusStateValue) {
            this.state.setValue(((FocusStateValue) arg).isFocused());
        }
        return Unit.INSTANCE;
    }
}
