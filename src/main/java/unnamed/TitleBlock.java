/*
 * Re-calls drawSectionTitle with the stored title, modifier and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SectionComposables.drawSectionTitle, with the modifier of the pass that ended. */
public final class TitleBlock implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TitleBlock(String title, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument goes unused; changed | 1 is passed as it is, without RestartFlags,
        // and defaults is passed unchanged, so a changed of 6 becomes 7.
        SectionComposables.drawSectionTitle(this.title, this.modifier, (Composer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
