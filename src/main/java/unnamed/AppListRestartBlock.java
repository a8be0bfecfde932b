/*
 * Keeps the arguments of one AppUtilities.drawAppList pass so it can run again: invoke hands the
 * same value, callback and modifier back, with the composer it receives and the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtilities.drawAppList (kind 1) with the same arguments. */
public final class AppListRestartBlock implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final e34 modifier;
    public final int changed;
    public final byte kind;

    public AppListRestartBlock(String value, Function1 onValueChange, e34 modifier, int changed, byte kind) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set before RestartFlags.update sees the flags, so stored flags of 4 go in as 5.
        AppUtilities.drawAppList(this.value, this.onValueChange, this.modifier, (eh2) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
