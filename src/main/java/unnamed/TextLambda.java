/*
 * Replays one composable call on a stored string, chosen by kind, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A lambda over one string, by kind: 26 composes the text, 27 restarts WalletUiUtils.drawSubtitle,
 * 28 restarts WalletUiUtils.drawWalletImage, each with the same arguments.
 */
public final class TextLambda implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    /**
     * Leaves changed at 0, so the restart branches pass 0 | 1 = 1 to RestartFlags.update.
     */
    public TextLambda(String text, byte kind) {
        this(text, 0, kind);
    }

    public TextLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        eh2 composer = (eh2) composerArg;
        switch (this.kind) {
            case 26: {
                // Only this branch reads the second argument, which must be a boxed Integer; for
                // example, 2 passes (0, false) to R and 3 passes (1, true).
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ju6.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                break;
            }
            case 27:
                WalletUiUtils.drawSubtitle(this.text, composer, RestartFlags.update(this.changed | 1));
                break;
            // Any kind other than 26 or 27 lands here.
            default:
                WalletUiUtils.drawWalletImage(this.text, composer, RestartFlags.update(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
