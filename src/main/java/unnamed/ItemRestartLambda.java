/*
 * Holds the arguments of one VpnScreens.StatusItem call and draws that row again with them when
 * invoked with a composer. The invoke's second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.StatusItem (kind 4): the row is drawn again for the same item. */
public final class ItemRestartLambda implements Function2 {
    public final VpnScreens.ConsentPoint item;
    public final boolean isActive;
    public final int changed;
    public final byte kind;

    public ItemRestartLambda(VpnScreens.ConsentPoint item, boolean isActive, int changed, byte kind) {
        this.item = item;
        this.isActive = isActive;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the stored flags before the call, so a stored 6 is passed as 7.
        VpnScreens.StatusItem(this.item, this.isActive, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
