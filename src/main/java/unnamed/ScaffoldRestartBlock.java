/*
 * Captures every argument of one AppUtilities.drawScaffold call so the composer can run that call
 * again later. Invoking it passes the stored values along with the composer it is handed, and
 * ignores its second argument. The fields follow drawScaffold's parameters in order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of AppUtilities.drawScaffold (the diagnostics screen), with the modifier and insets of the pass that ended. */
public final class ScaffoldRestartBlock implements Function2 {
    public final String text;
    public final boolean canShare;
    public final Function0 onBackClick;
    public final Function0 onCopy;
    public final Function0 onShare;
    public final Function1 onSave;
    public final e34 modifier;
    public final WindowInsets insets;
    public final int changed;

    public ScaffoldRestartBlock(String text, boolean canShare, Function0 onBackClick, Function0 onCopy, Function0 onShare, Function1 onSave, e34 modifier, WindowInsets insets, int changed) {
        this.text = text;
        this.canShare = canShare;
        this.onBackClick = onBackClick;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onSave = onSave;
        this.modifier = modifier;
        this.insets = insets;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is set on every rerun, whatever the stored flags held; for example,
        // stored 6 becomes 7 and stored 7 stays 7.
        AppUtilities.drawScaffold(this.text, this.canShare, this.onBackClick, this.onCopy, this.onShare, this.onSave, this.modifier, this.insets,
                (eh2) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
