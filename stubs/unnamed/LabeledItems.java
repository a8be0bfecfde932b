// Stand-in for the labelled toggle row that ComposableThunk kind 0 restarts: the label, the checked state, a tap running onClick
// while enabled, and the toggle handing onCheckedChange the new state.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LabeledItems {
    private static final MeasurePolicy ROW = MeasurePolicy.row(ArrangementValue.START, null);

    private LabeledItems() {
    }

    public static void labeledItem(String label, final boolean checked, Function0 onClick, Modifier2 modifier, boolean enabled, final Function1 onCheckedChange,
            ComposeContext composer, int changed) {
        Composer c = composer.startRestartGroup(-1189614405);
        NodeEmitter.open(c, ROW, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ClickableElement(onClick, enabled)));
        NodeEmitter.text(c, label, EmptyModifier.INSTANCE);
        Function0 toggle = onCheckedChange == null ? null : () -> onCheckedChange.invoke(!checked);
        NodeEmitter.leaf(c, MeasurePolicy.LEAF, EmptyModifier.INSTANCE.then(new CheckedElement(checked, toggle)));
        c.end(true);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableThunk(label, checked, onClick, modifier, enabled, onCheckedChange, changed);
        }
    }
}
