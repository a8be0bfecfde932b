/*
 * Draws the body of the confirm dialog: its text, then one icon button for onFirst and one for
 * onSecond, in that order, so the first action's button comes before the second's. Whether the
 * body runs or the group is skipped is decided by the composer from the changed bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The content of ComposeUtils.showConfirmDialog's screen: its text and the two actions as buttons. */
public final class ConfirmDialogContent implements Function3 {
    public final String text;
    public final Function1 runCatching;
    public final Function0 onFirst;
    public final ServiceCleaner focus;
    public final LocalService service;
    public final TypographyStyle textStyle;
    public final DialogModel model;
    public final Function1 resultCallback;
    public final Function0 onSecond;

    public ConfirmDialogContent(String text, Function1 runCatching, Function0 onFirst, ServiceCleaner focus, LocalService service, TypographyStyle textStyle, DialogModel model, Function1 resultCallback, Function0 onSecond) {
        this.text = text;
        this.runCatching = runCatching;
        this.onFirst = onFirst;
        this.focus = focus;
        this.service = service;
        this.textStyle = textStyle;
        this.model = model;
        this.resultCallback = resultCallback;
        this.onSecond = onSecond;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed forces a run, and masking with 0x11 keeps bits 0 and 4. So changed 16
        // passes 0 and false, while changed 17 passes 1 and true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            NodeEmitter.text(composer, this.text, null);
            Graphics.iconButton(null, this.onFirst, null, true, composer);
            Graphics.iconButton(null, this.onSecond, null, true, composer);
        } else {
            // Skipping moves the composer past this whole group, so the slots after it stay in
            // line.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
