// Stand-in for the restart block of ComposeUtils.showConfirmDialog: composes the dialog again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogRestart implements Function2 {
    private final String title;
    private final DialogModel model;
    private final Function1 runCatching;
    private final Function0 onConfirm;
    private final Function1 onResult;
    private final Function0 onDismiss;
    private final UiModifier modifier;
    private final TypographyStyle textStyle;
    private final boolean autoShow;
    private final int changed;

    public ConfirmDialogRestart(String title, DialogModel model, Function1 runCatching, Function0 onConfirm, Function1 onResult, Function0 onDismiss,
            UiModifier modifier, TypographyStyle textStyle, boolean autoShow, int changed) {
        this.title = title;
        this.model = model;
        this.runCatching = runCatching;
        this.onConfirm = onConfirm;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.autoShow = autoShow;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeUtils.showConfirmDialog(this.title, this.model, this.runCatching, this.onConfirm, this.onResult, this.onDismiss, this.modifier, this.textStyle,
                this.autoShow, (Composer) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
