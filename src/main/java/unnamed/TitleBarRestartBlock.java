/*
 * Re-runs ComposeUtilsKt.titleBar with the title, icon, close callback and flags it captured, each
 * time the block is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeUtilsKt.titleBar with the same arguments (kind 4). */
public final class TitleBarRestartBlock implements Function2 {
    public final String title;
    public final ComposableBlock icon;
    public final Function0 onClose;
    public final int changed;
    public final byte kind;

    public TitleBarRestartBlock(String title, ComposableBlock icon, Function0 onClose, int changed, byte kind) {
        this.title = title;
        this.icon = icon;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second argument is ignored; the stored changed gets its low bit set before
        // RestartFlags.update, so 4 becomes 5.
        ComposeUtilsKt.titleBar(this.title, this.icon, this.onClose, (UiComposer) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
