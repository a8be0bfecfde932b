// Stand-in for the app's clipboard panel composable (shown flag, panel state, the field's clipboard model): while shown, a node holding the field's current text.
package unnamed;

public final class ClipboardPanel {
    private static final MeasurePolicy PANEL = new MeasurePolicy("ClipboardPanel");

    private ClipboardPanel() {
    }

    public static void panel(boolean shown, ClipboardState state, ClipboardViewModel model, Composer composer, int changed) {
        if (!shown) {
            return;
        }
        NodeEmitter.open(composer, PANEL, null);
        EditorValue value = model != null ? model.currentValue() : null;
        if (value != null) {
            NodeEmitter.text(composer, value.styledText != null ? value.styledText.text : "", null);
        }
        composer.end(true);
    }
}
