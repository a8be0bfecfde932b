// Stand-in for the wallet modal's icon slot of a wallet row (ComposeUtilsKt.walletItem, merged lambda kind 4): the wallet's image from its image URL.
package unnamed;

import com.valtatix.android.internal.common.modal.data.model.Wallet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WalletIcon implements Function2, Function3 {
    public final Wallet wallet;
    public final byte kind;

    public WalletIcon(Wallet wallet, byte kind) {
        this.wallet = wallet;
        this.kind = kind;
    }

    /** The row hands the slot its enabled flag first (PanelContent). */
    @Override
    public Object invoke(Object enabled, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            WalletUiUtils.drawWalletImage(this.wallet.getImageUrl(), (eh2) composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
