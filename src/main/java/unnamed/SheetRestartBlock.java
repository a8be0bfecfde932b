/*
 * Keeps one wallet sheet and its changed flags so the composer can replay the same composable; the
 * kind chosen at construction picks which one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a wallet sheet composable with the same sheet: kind 1 ComposeUtilsKt.walletSectionFor, kind 2 ComposeUtilsKt.modalSheet. */
public final class SheetRestartBlock implements Function2 {
    public final WalletSheetModel sheet;
    public final int changed;
    public final byte kind;

    public SheetRestartBlock(WalletSheetModel sheet, int changed, byte kind) {
        this.sheet = sheet;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags are the saved changed value with its lowest bit set, passed through
        // RestartFlags.update. Kind 1 calls walletSectionFor; any other kind calls modalSheet.
        int flags = RestartFlags.update(this.changed | 1);
        if (this.kind == 1) {
            ComposeUtilsKt.walletSectionFor(this.sheet, (UiComposer) composer, flags);
        } else {
            ComposeUtilsKt.modalSheet(this.sheet, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
