// Stand-in for the prompt page's section composables (LayoutContentLambda kind 0): header, action buttons, message, bottom action, footer.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageSections {
    private static final MeasurePolicy COLUMN = MeasurePolicy.column(ArrangementValue.TOP, null);
    private static final MeasurePolicy ROW = MeasurePolicy.row(ArrangementValue.START, null);

    private PageSections() {
    }

    /** The page header for the state and the page's texts. */
    public static void header(PromptPageState state, PageContent content, Modifier modifier, Composer composer, int changed) {
        NodeEmitter.leaf(composer, COLUMN, modifier.then(new DescriptionElement(String.valueOf(content))));
    }

    /** The two action buttons: primary, then secondary. */
    public static void actionButtons(Function0 onPrimary, Function0 onSecondary, Composer composer, int changed) {
        NodeEmitter.open(composer, ROW, EmptyModifier.INSTANCE);
        NodeEmitter.leaf(composer, MeasurePolicy.TEXT, EmptyModifier.INSTANCE.then(new ClickableElement(onPrimary, true)));
        NodeEmitter.leaf(composer, MeasurePolicy.TEXT, EmptyModifier.INSTANCE.then(new ClickableElement(onSecondary, true)));
        composer.end(true);
    }

    /** The message above the bottom action. */
    public static void messageText(String message, Composer composer, int changed) {
        NodeEmitter.text(composer, message, EmptyModifier.INSTANCE);
    }

    /** The bottom action; a click hands the callback its argument-less event. */
    public static void bottomAction(final Function1 onAction, Composer composer, int changed) {
        NodeEmitter.leaf(composer, MeasurePolicy.TEXT, EmptyModifier.INSTANCE.then(new ClickableElement(() -> onAction.invoke(kotlin.Unit.INSTANCE), true)));
    }

    /** The page footer of the given height; a click hands the callback its event. */
    public static void footer(int height, final Function1 onClick, Composer composer, Modifier modifier) {
        NodeEmitter.leaf(composer, MeasurePolicy.TEXT, modifier.then(new ClickableElement(() -> onClick.invoke(kotlin.Unit.INSTANCE), true)));
    }
}
