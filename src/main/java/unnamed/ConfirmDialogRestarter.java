/*
 * Replays CoreUtils.ConfirmDialog when its group must recompose. It reuses the exit, both
 * callbacks and the guest flag of the pass that ended, through the composer the runtime passes in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of CoreUtils.ConfirmDialog (kind 0): the switch confirmation again for the same exit. */
public final class ConfirmDialogRestarter implements Function2 {
    public final LastExit exit;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean isGuest;
    public final int changed;
    public final byte kind;

    public ConfirmDialogRestarter(LastExit exit, Function0 onConfirm, Function0 onCancel, boolean isGuest, int changed, byte kind) {
        this.exit = exit;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.isGuest = isGuest;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR with 1 sets bit 0, which forces the recomposition: changed 4 becomes 5, and an odd
        // value stays the same.
        CoreUtils.ConfirmDialog(this.exit, this.onConfirm, this.onCancel, this.isGuest, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
