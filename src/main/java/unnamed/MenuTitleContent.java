/*
 * Draws a fixed title string through ju6.b when the composer's check passes, and otherwise calls
 * composer.U.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable lambda (kind 3): a menu item's title text. */
public final class MenuTitleContent implements Function2 {
    public final String text;
    public final byte kind;

    public MenuTitleContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        eh2 composer = (eh2) composerArg;
        int changed = (Integer) changedArg;
        // The check takes the low bit of changed and whether its low two bits differ from 2. For
        // example, changed 2 gives 0 and false.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ju6.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
