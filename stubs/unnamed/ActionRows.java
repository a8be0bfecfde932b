// Stand-in for the app's action row composable (an item of a row of actions, its onClick, the row scope): a clickable node in the row.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionRows {
    private static final MeasurePolicy ACTION = new MeasurePolicy("ActionRow");

    private ActionRows() {
    }

    public static void actionRow(ActionItem item, Function0 onClick, ShapeType rowScope, Composer composer, int changed, int defaults) {
        NodeEmitter.leaf(composer, ACTION, EmptyModifier.INSTANCE.then(new ClickableElement(onClick, true)).then(new DescriptionElement(String.valueOf(item))));
    }
}
