/*
 * Re-invokes featureTile with the icon, title, subtitle, modifier and change flags stored at
 * construction, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ComposeUtilsKt.featureTile again with the same arguments when its restart group recomposes. */
public final class FeatureTileRestartBlock implements Function2 {
    public final AppIcon icon;
    public final String title;
    public final String subtitle;
    public final ComposeModifier modifier;
    public final int changed;
    public final byte kind;

    public FeatureTileRestartBlock(AppIcon icon, String title, String subtitle, ComposeModifier modifier, int changed, byte kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is ignored. Because changed is fixed when the block is built, every
     * restart passes the same flags with bit 0 set, e.g. 4 becomes 5 and 5 stays 5.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 forces the recomposition of the group.
        ComposeUtilsKt.featureTile(this.icon, this.title, this.subtitle, this.modifier, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
