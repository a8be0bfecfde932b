/*
 * Keeps the arguments of one WalletUiUtils.showMessage call and repeats that call with the
 * composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of WalletUiUtils.showMessage (kind 1). */
public final class MessageLambda implements Function2 {
    public final String imageUrl;
    public final boolean loaded;
    public final e34 modifier;
    public final int changed;
    public final byte kind;

    public MessageLambda(String imageUrl, boolean loaded, e34 modifier, int changed, byte kind) {
        this.imageUrl = imageUrl;
        this.loaded = loaded;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. The saved changed value gets its low bit set, so 4 is
        // passed as 5, and kind plays no part here.
        WalletUiUtils.showMessage(this.imageUrl, this.loaded, this.modifier, (eh2) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
