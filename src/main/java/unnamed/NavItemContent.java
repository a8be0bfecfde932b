/*
 * Draws the inside of a drawer entry. It always draws the icon keyed by the destination's enum
 * name. Only when expanded does it add the title, and under it accountName when that is not null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a TV drawer entry: its icon, and in the expanded drawer its title (with the signed-in
 * account's name under the account entry).
 */
public final class NavItemContent implements Function3 {
    public final boolean expanded;
    public final String accountName;
    public final String title;
    public final NavDestination destination;

    public NavItemContent(boolean expanded, String accountName, String title, NavDestination destination) {
        this.expanded = expanded;
        this.accountName = accountName;
        this.title = title;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear: 16
        // gives false, while 17 and 0 give true. When shouldExecute refuses, the whole group is
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Graphics.icon(this.destination.name(), null, composer);
            if (this.expanded) {
                composer.startReplaceGroup(1);
                NodeEmitter.text(composer, this.title, EmptyModifier.INSTANCE);
                if (this.accountName != null) {
                    NodeEmitter.text(composer, this.accountName, EmptyModifier.INSTANCE);
                }
                composer.end(false);
            } else {
                // The collapsed branch opens and closes an empty group under its own key. The
                // composer then finds a key-2 group where the expanded branch leaves a key-1
                // group.
                composer.startReplaceGroup(2);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
