/*
 * Stores the arguments of one drawHeader call, so that invoking it with a composer calls
 * drawHeader again with the same title and sidebar flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SectionComposables.drawHeader (kind 0). */
public final class HeaderBlock implements Function2 {
    public final String title;
    public final boolean expandSidebar;
    public final int changed;
    public final byte kind;

    public HeaderBlock(String title, boolean expandSidebar, int changed, byte kind) {
        this.title = title;
        this.expandSidebar = expandSidebar;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The low bit of changed is always set on this call, and kind plays no part in it.
        SectionComposables.drawHeader(this.title, this.expandSidebar, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
