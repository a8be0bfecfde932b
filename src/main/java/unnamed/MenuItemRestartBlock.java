/*
 * Holds the arguments of one AppUtilities.drawMenuItem call and replays that call when invoked
 * with a composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtilities.drawMenuItem with the same arguments (kind 19). */
public final class MenuItemRestartBlock implements Function2 {
    public final NamedEntry menu;
    public final String title;
    public final String subtitle;
    public final Function1 onItemClick;
    public final int flags;
    public final byte kind;

    public MenuItemRestartBlock(NamedEntry menu, String title, String subtitle, Function1 onItemClick, int flags, byte kind) {
        this.menu = menu;
        this.title = title;
        this.subtitle = subtitle;
        this.onItemClick = onItemClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second argument is never read. The low bit of flags is forced on before
        // RestartFlags.update, so flags 6 is passed as 7.
        AppUtilities.drawMenuItem(this.menu, this.title, this.subtitle, this.onItemClick, (eh2) composer, RestartFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
