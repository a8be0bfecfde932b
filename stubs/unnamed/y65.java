// Stand-in for the selectable composable under its obfuscated name that FlagComposable kind 1 restarts: a leaf showing whether it is
// selected, a tap running onClick while enabled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class y65 {
    private y65() {
    }

    public static void f(int changed, int selected, Function0 onClick, eh2 composer, boolean enabled) {
        Composer c = composer.startRestartGroup(-300716373);
        NodeEmitter.leaf(c, MeasurePolicy.LEAF, EmptyModifier.INSTANCE.then(new CheckedElement(selected != 0, null)).then(new ClickableElement(onClick, enabled)));
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagComposable(changed, selected, onClick, enabled);
        }
    }
}
