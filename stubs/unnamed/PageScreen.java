// Stand-in for the page composable that PageOrDialogRestarter kind 0 restarts: the page's column in the given modifier (its state, controller,
// config, actions, events and style are passed through; the page's own content is not in the tree).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PageScreen {
    private static final MeasurePolicy COLUMN = MeasurePolicy.column(ArrangementValue.TOP, null);

    private PageScreen() {
    }

    public static void content(Modifier2 modifier, PageState state, PageController controller, PageConfig config, PageActions actions, PageEvents events,
            boolean flag, PageStyle style, Function1 onEvent, ComposeContext composer, int changed) {
        Composer c = composer.startRestartGroup(1660186745);
        NodeEmitter.leaf(c, COLUMN, modifier != null ? modifier : EmptyModifier.INSTANCE);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new PageOrDialogRestarter(modifier, state, controller, config, actions, events, flag, style, onEvent, changed);
        }
    }
}
