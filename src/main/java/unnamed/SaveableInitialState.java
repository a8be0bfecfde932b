package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initial state of a rememberSaveable, by kind: 3 an option row's expanded flag (collapsed at
 * first), 22 the open-source list's selected row (none at first).
 */
public final class SaveableInitialState implements Function0 {
    public final byte kind;

    public SaveableInitialState(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 3) {
            return StateFactory.mutableStateOf(Boolean.FALSE);
        }
        return StateFactory.mutableStateOf(null);
    }
}
