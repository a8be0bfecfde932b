/*
 * Replays VpnScreens.ConfirmationContent when its group must recompose. Both callbacks, the
 * modifier and the insets are kept from the pass that ended, so the new pass draws the same
 * confirmation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.ConfirmationContent, with the modifier and insets of the pass that ended. */
public final class ConfirmationRestart implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier2 modifier;
    public final UnionIntrinsics insets;
    public final int changed;

    public ConfirmationRestart(Function0 onConfirm, Function0 onCancel, Modifier2 modifier, UnionIntrinsics insets, int changed) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.insets = insets;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR with 1 sets bit 0 and forces the recomposition, and the second argument is not read.
        VpnScreens.ConfirmationContent(this.onConfirm, this.onCancel, this.modifier, this.insets, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
