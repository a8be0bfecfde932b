/*
 * Draws an action button's icon as a composable lambda: invoke casts its arguments to the composer
 * and the changed flags, then either draws the icon at the stored size or calls U.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable lambda: an action button's icon of the given size, described by its label. */
public final class ActionButtonIcon implements Function2 {
    public final ActionIcon type;
    public final String contentDescription;
    public final float size;

    public ActionButtonIcon(ActionIcon type, String contentDescription, float size) {
        this.type = type;
        this.contentDescription = contentDescription;
        this.size = size;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        eh2 composer = (eh2) composerArg;
        int changed = (Integer) changedArg;
        // With changed 2, R gets 0 and false; with changed 3, it gets 1 and true.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Graphics.icon(this.contentDescription, SizeModifiers.size(EmptyModifier.INSTANCE, this.size), composer);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
