// Stand-in for the wallet modal's two slots of its chain sheet (ComposeUtilsKt.modalSheet, one merged lambda class): kind 0 is the sheet (the chain picker, walletSectionFor), kind 1 the modal's page under the sheet, which is not in the tree.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetContent implements Function2, Function3 {
    public final WalletSheetModel sheet;
    public final byte kind;

    public SheetContent(WalletSheetModel sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind != 0) {
            throw new UnsupportedOperationException("the wallet modal's page under the chain sheet is not in this tree");
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeUtilsKt.walletSectionFor(this.sheet, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
