/*
 * Holds the modifier and flags of one SettingsScreens.drawLabel call and repeats it when invoked
 * with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SettingsScreens.drawLabel (kind 6) with the same arguments. */
public final class LabelRestartBlock implements Function2 {
    public final e34 modifier;
    public final int changed;
    public final byte kind;

    public LabelRestartBlock(e34 modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags get their lowest bit set (2 becomes 3) and go through
        // RestartFlags.update.
        SettingsScreens.drawLabel((Modifier2) this.modifier, (eh2) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
