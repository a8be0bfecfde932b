// Stand-in for a merged kind-switch lambda: kind 23 is a wallet list's item key (the wallet's id); kinds 24 and 11 restart the wallet logo and icon composables.
package unnamed;

import com.valtatix.android.internal.common.modal.data.model.Wallet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnitEmitter implements Function1, Function2 {
    public final byte kind;
    public final int changed;

    public UnitEmitter(int kind) {
        this((byte) kind, 0);
    }

    public UnitEmitter(byte kind, int changed) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object item) {
        if (this.kind == 23) {
            return ((Wallet) item).getId();
        }
        throw new IllegalStateException("UnitEmitter kind " + this.kind + " takes no item");
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 24:
                WalletUiUtils.drawWalletConnectLogo(RestartFlags.update(this.changed | 1), (eh2) composer);
                return Unit.INSTANCE;
            case 11:
                WalletUiUtils.drawIcon(RestartFlags.update(this.changed | 1), (eh2) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("UnitEmitter kind " + this.kind + " is no restart block");
        }
    }
}
