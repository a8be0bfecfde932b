/*
 * Draws the diagnostics screen's body as a three-argument composable lambda. The constructor
 * captures the log text, the share flag and the callbacks. Each invoke either emits a back icon
 * button, the text, and the copy, share and save buttons in that order, or skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The diagnostics screen's body (AppUtilities.drawScaffold): back, the collected log text, and its
 * actions: copy, share (only when the export is not running) and save.
 */
public final class DiagnosticsContent implements Function3 {
    public final String title;
    public final Function0 onBackClick;
    public final Function0 onCopy;
    public final Function0 onShare;
    public final boolean canShare;
    public final String text;
    public final Function1 onSave;

    public DiagnosticsContent(String title, Function0 onBackClick, Function0 onCopy, Function0 onShare, boolean canShare, String text, Function1 onSave) {
        this.title = title;
        this.onBackClick = onBackClick;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.canShare = canShare;
        this.text = text;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only as shouldExecute decides. Its second argument is false just when bit
        // 4 of changed is set and bit 0 is clear: changed 16 gives 16 & 17 = 16, so false, while
        // 17 gives 17, so true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Graphics.iconButton(StringResources.string(R.string.back, composer), this.onBackClick, null, true, composer);
            NodeEmitter.text(composer, this.text, EmptyModifier.INSTANCE);
            Graphics.button(StringResources.string(R.string.logs_copy, composer), this.onCopy, null, true, composer);
            // Only this button takes canShare as its enabled flag; the others are always passed
            // true.
            Graphics.button(StringResources.string(R.string.logs_share, composer), this.onShare, null, this.canShare, composer);
            // The field values are copied into locals so the save lambda hands onSave the same
            // text this pass shows.
            final Function1 onSave = this.onSave;
            final String text = this.text;
            Graphics.button(StringResources.string(R.string.logs_save, composer), () -> onSave.invoke(text), null, true, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
