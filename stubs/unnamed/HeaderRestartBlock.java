// Stand-in for restart blocks of headers: kind 4 composes ComposeUtilsKt.offerHeader again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderRestartBlock implements Function2 {
    private final byte kind;
    private final int changed;
    private final Function0 onClose;
    private final WindowInsetsRef insets;

    public HeaderRestartBlock(byte kind, int changed, Function0 onClose, WindowInsetsRef insets) {
        this.kind = kind;
        this.changed = changed;
        this.onClose = onClose;
        this.insets = insets;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (this.kind != 4) {
            throw new IllegalStateException("HeaderRestartBlock kind " + this.kind);
        }
        ComposeUtilsKt.offerHeader(this.onClose, this.insets, (UiComposer) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
