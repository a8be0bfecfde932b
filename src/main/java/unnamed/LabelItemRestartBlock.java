/*
 * Holds the text, selection, modifier and flags of one SettingsScreens.labelItem call and repeats
 * that call when invoked with a composer. The invoke's own flag argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SettingsScreens.labelItem (kind 0) with the same arguments. */
public final class LabelItemRestartBlock implements Function2 {
    public final String text;
    public final boolean isSelected;
    /**
     * Stored as e34 but cast to Modifier2 at the call, so it must be both.
     */
    public final e34 modifier;
    public final int changed;
    public final byte kind;

    public LabelItemRestartBlock(String text, boolean isSelected, e34 modifier, int changed, byte kind) {
        this.text = text;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The lowest bit is set first (4 becomes 5), and RestartFlags.update receives the result.
        SettingsScreens.labelItem(this.text, this.isSelected, (Modifier2) this.modifier, (eh2) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
