// Stand-in for the dialogs the tree shows under this holder's names: a dialog node with its title, text and buttons (tests find and tap them in the dump).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AlertDialogs {
    static final MeasurePolicy DIALOG = new MeasurePolicy("Dialog");
    /** The receiver of a dialog's action content. */
    static final HolderScope ACTIONS = new HolderScope() {
    };

    private AlertDialogs() {
    }

    /** A TV alert of a kind: its title and message, then its actions. */
    public static void show(DialogKind kind, String title, String message, Modifier modifier, Object actions, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, DIALOG, modifier);
        NodeEmitter.text(composer, title, null);
        NodeEmitter.text(composer, message, null);
        NodeEmitter.invoke(actions, ACTIONS, composer, 0);
        composer.end(true);
    }

    /** AlertDialog(onDismissRequest, title, text, confirm button, dismiss button). */
    public static void c(Function0 onDismiss, String title, String text, String confirmLabel, Function0 onConfirm, Modifier modifier, String dismissLabel,
            Object icon, boolean destructive, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, DIALOG, modifier);
        NodeEmitter.text(composer, title, null);
        NodeEmitter.text(composer, text, null);
        Graphics.button(confirmLabel, onConfirm, null, true, composer);
        if (dismissLabel != null) {
            Graphics.button(dismissLabel, onDismiss, null, true, composer);
        }
        composer.end(true);
    }
}
