/*
 * Lets the composer redraw AppUtilities.drawBackHeader with the text, back action, modifier and
 * content kept from the pass that ended.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of AppUtilities.drawBackHeader (kind 7), with the modifier and content of the pass that ended. */
public final class BackHeaderRestartBlock implements Function2 {
    public final String text;
    public final Function0 onBack;
    public final e34 modifier;
    public final Function3 content;
    public final int changed;
    public final byte kind;

    public BackHeaderRestartBlock(String text, Function0 onBack, e34 modifier, Function3 content, int changed, byte kind) {
        this.text = text;
        this.onBack = onBack;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer argument is cast to eh2. The stored flags go straight through with bit 0
        // set, so 6 arrives as 7, with no RestartFlags step between as AppListRestartBlock has.
        AppUtilities.drawBackHeader(this.text, this.onBack, this.modifier, this.content, (eh2) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
