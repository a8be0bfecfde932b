// Stand-in for the row composable that InvokeDispatcher kind 1 restarts: a clickable row holding a leading and a trailing slot.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeViews {
    private static final MeasurePolicy ROW = MeasurePolicy.row(ArrangementValue.START, null);

    private ComposeViews() {
    }

    /** The row: a tap runs onClick while enabled; leading then trailing compose inside it. state and style are passed through. */
    public static void renderRow(ComposableBlock leading, Function0 onClick, Modifier2 modifier, ComposableBlock trailing, boolean enabled, ItemState state, ItemStyle style, eh2 composer, int changed) {
        Composer c = composer.startRestartGroup(-1404120187);
        NodeEmitter.open(c, ROW, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ClickableElement(onClick, enabled)));
        NodeEmitter.invoke(leading, null, c, 0);
        NodeEmitter.invoke(trailing, null, c, 0);
        c.end(true);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new InvokeDispatcher(leading, onClick, modifier, trailing, enabled, state, style, changed);
        }
    }
}
