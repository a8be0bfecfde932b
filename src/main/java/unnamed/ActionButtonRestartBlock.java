/*
 * Keeps every argument of one AppUtilities.drawActionButton call so that invoke can make the same
 * call again with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtilities.drawActionButton with the same arguments. */
public final class ActionButtonRestartBlock implements Function2 {
    public final ActionIcon type;
    public final String contentDescription;
    public final Function0 onClick;
    public final e34 modifier;
    public final long tint;
    public final boolean enabled;
    public final float size;
    public final int flags;
    public final int mask;

    public ActionButtonRestartBlock(ActionIcon type, String contentDescription, Function0 onClick, e34 modifier, long tint, boolean enabled, float size, int flags, int mask) {
        this.type = type;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tint = tint;
        this.enabled = enabled;
        this.size = size;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set before RestartFlags.update, so flags 6 goes in as 7 and flags 7 stays 7;
        // mask passes as stored. The second argument of invoke is not passed on.
        AppUtilities.drawActionButton(this.type, this.contentDescription, this.onClick, this.modifier, this.tint, this.enabled, this.size, (eh2) composer,
                RestartFlags.update(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
