// Stand-in for the app kit's step card: a clickable Column with the title, the detail, the card's content and an optional badge icon.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StepCards {
    private StepCards() {
    }

    /** stepCard(title, detail, content, onClick, modifier, enabled, badge, showContent, composer, changed, defaults). */
    public static void stepCard(String title, String detail, ComposableBlock content, Function0 onClick, Modifier modifier, boolean enabled,
            Object badge, boolean showContent, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        NodeEmitter.open(composer, MeasurePolicy.column(null, null), base.then(new ClickableElement(onClick, enabled)));
        if (badge != null) {
            Graphics.icon(String.valueOf(badge), null, composer);
        }
        NodeEmitter.text(composer, title, null);
        if (detail != null) {
            NodeEmitter.text(composer, detail, null);
        }
        if (showContent && content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }
}
