// Stand-in under this holder's name for Material's modal bottom sheet (visible flag, sheet content, modifier, screen content) and SnackbarHost (the message host's current message): nodes the dump shows; nothing slides.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class Sheets {
    static final MeasurePolicy SHEET_LAYOUT = new MeasurePolicy("ModalSheetLayout");
    static final MeasurePolicy SHEET = new MeasurePolicy("ModalSheet");
    static final MeasurePolicy MESSAGE_HOST = new MeasurePolicy("SnackbarHost");

    private Sheets() {
    }

    /** The screen content, then, while visible holds true, the sheet over it. */
    public static void modalSheet(StateFlow visible, Object sheetContent, Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        MutableStateImpl shown = FlowStates.collectAsState(visible, visible.getValue(), composer);
        NodeEmitter.open(composer, SHEET_LAYOUT, modifier);
        NodeEmitter.invoke(content, null, composer, 0);
        composer.startReplaceGroup(Boolean.TRUE.equals(shown.getValue()) ? 1 : 0);
        if (Boolean.TRUE.equals(shown.getValue())) {
            NodeEmitter.layout(composer, SHEET, null, null, sheetContent, 0);
        }
        composer.end(false);
        composer.end(true);
    }

    /**
     * The modal sheet's body (SheetContentRestartBlock replays it, merged into ContentBuilder's name): a sheet
     * node with the modifier holding the top slot, the content and the bottom slot, in that order.
     * The sheet state, scope, dismiss callbacks, shape, colours and elevation are not kept.
     */
    public static void sheetContent(ContentOptions options, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onSettle, Modifier modifier, Shape shape, float maxWidth, boolean gesturesEnabled, ShapeType shapeType,
            long containerColor, long contentColor, float elevation, ComposableBlock topContent, kotlin.jvm.functions.Function2 content,
            ComposableBlock bottomContent, Composer composer, int changed) {
        NodeEmitter.open(composer, SHEET, modifier);
        NodeEmitter.invoke(topContent, null, composer, 0);
        NodeEmitter.invoke(content, null, composer, 0);
        NodeEmitter.invoke(bottomContent, null, composer, 0);
        composer.end(true);
    }

    /** The host's current message, when there is one. */
    public static void overlay(MessageHost host, Modifier modifier, Composer composer, int changed) {
        String message = host.current.getValue();
        NodeEmitter.open(composer, MESSAGE_HOST, modifier);
        if (message != null) {
            NodeEmitter.text(composer, message, null);
        }
        composer.end(true);
    }
}
