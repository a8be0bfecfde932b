/*
 * Holds drawSettingsCard's arguments and calls it again with them when invoked with a composer.
 * This lets the card be drawn anew without its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtilities.drawSettingsCard (kind 4) with the same arguments. */
public final class SettingsCardRestartBlock implements Function2 {
    public final String title;
    public final Function0 onSettingsClick;
    public final Function0 onTrailingClick;
    public final e34 modifier;
    public final String trailingText;
    /**
     * The caller's flags as they were when captured. invoke ORs in 1 before passing them on.
     */
    public final int changed;
    public final byte kind;

    public SettingsCardRestartBlock(String title, Function0 onSettingsClick, Function0 onTrailingClick, e34 modifier, String trailingText, int changed, byte kind) {
        this.title = title;
        this.onSettingsClick = onSettingsClick;
        this.onTrailingClick = onTrailingClick;
        this.modifier = modifier;
        this.trailingText = trailingText;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer argument is cast to eh2, and changedArg is not read. The stored flags, with
        // bit 1 set, go through RestartFlags.update.
        AppUtilities.drawSettingsCard(this.title, this.onSettingsClick, this.onTrailingClick, this.modifier, this.trailingText, (eh2) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
