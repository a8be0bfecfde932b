/*
 * Re-calls AppUtilities.drawTopBar with the title, subtitle, leading content, back callback,
 * modifier and actions that one pass captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of AppUtilities.drawTopBar (kind 2), with the modifier of the pass that ended. */
public final class TopBarRestartBlock implements Function2 {
    public final String title;
    public final String subtitle;
    public final sp0 leadingContent;
    public final Function0 onBack;
    public final e34 modifier;
    public final Function3 actions;
    public final int flags;
    public final byte kind;

    /**
     * Every argument is stored as given in a final field, so other arguments need a new block.
     */
    public TopBarRestartBlock(String title, String subtitle, sp0 leadingContent, Function0 onBack, e34 modifier, Function3 actions, int flags, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.leadingContent = leadingContent;
        this.onBack = onBack;
        this.modifier = modifier;
        this.actions = actions;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer must be an eh2 or the cast fails; the second argument is ignored, and flags
        // gets its low bit set, so 0 becomes 1.
        AppUtilities.drawTopBar(this.title, this.subtitle, this.leadingContent, this.onBack, this.modifier, this.actions, (eh2) composer, this.flags | 1);
        return Unit.INSTANCE;
    }
}
