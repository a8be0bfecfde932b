/*
 * Keeps a composable's two arguments and its change flags so that the composition can call the
 * composable again. invoke passes the saved arguments to the composable that kind selects, cast to
 * that composable's types.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable with the same arguments: kind 1 AppUtils.ConnectWalletSection, kind 13
 * ComposeStrategy.drawDrawable.
 */
public final class RestartLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public RestartLambda(ModuleProvider listData, WalletCallback onWalletSelected, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = listData;
        this.second = onWalletSelected;
    }

    public RestartLambda(byte kind, int changed, ComposeStrategy strategy, Drawable drawable) {
        this.kind = kind;
        this.changed = changed;
        this.first = strategy;
        this.second = drawable;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is set on the saved flags before RestartFlags.update, and the changedArg passed in
        // is ignored.
        int flags = RestartFlags.update(this.changed | 1);
        // Kind 13 draws the drawable; any other kind, including 1, goes to ConnectWalletSection.
        if (this.kind == 13) {
            ((ComposeStrategy) this.first).drawDrawable((Drawable) this.second, (UiComposer) composer, flags);
        } else {
            AppUtils.ConnectWalletSection((ModuleProvider) this.first, (WalletCallback) this.second, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
