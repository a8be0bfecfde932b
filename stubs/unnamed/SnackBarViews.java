package unnamed;

import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarEvent;

/** Stand-in for the wallet SDK's snack-bar view: a node holding the event's message as its text. */
public final class SnackBarViews {
    private static final MeasurePolicy SNACK_BAR = new MeasurePolicy("SnackBar");

    private SnackBarViews() {
    }

    public static void showSnackBar(SnackBarEvent event, Composer composer, int changed) {
        NodeEmitter.open(composer, SNACK_BAR, null);
        NodeEmitter.text(composer, event.getMessage(), null);
        composer.end(true);
    }
}
