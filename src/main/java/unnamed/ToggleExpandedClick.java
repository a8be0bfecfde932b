package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click handler (kind 19): an option row's click flips its expanded state. */
public final class ToggleExpandedClick implements Function0 {
    public final z64 state;
    public final byte kind;

    public ToggleExpandedClick(z64 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(!(Boolean) this.state.getValue());
        return Unit.INSTANCE;
    }
}
