/*
 * Keeps the arguments of one drawTextBlock call so invoke can draw the block again with a given
 * composer. The second invoke argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtilities.drawTextBlock with the same arguments. */
public final class TextBlockRestartBlock implements Function2 {
    public final String text;
    public final gv6 style;
    public final long color;
    public final e34 modifier;
    public final int flags;

    public TextBlockRestartBlock(String text, gv6 style, long color, e34 modifier, int flags) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // flags | 1 sets bit 0 (6 becomes 7) before RestartFlags.update. A composer that is not an
        // eh2 throws ClassCastException.
        AppUtilities.drawTextBlock(this.text, this.style, this.color, this.modifier, (eh2) composer, RestartFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
