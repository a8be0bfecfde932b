// Stand-in for Material's clickable Card (onClick, modifier, enabled, shape, colors, scale, border, glow, interaction source, content):
// a node that runs onClick when tapped (if enabled) with the content composed inside it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CardComponents {
    private static final MeasurePolicy CARD = new MeasurePolicy("Card");

    private CardComponents() {
    }

    public static void card(Function0 onClick, Modifier modifier, boolean enabled, CardShapeSet shapes, Object colors, Object scale, Object border,
            Object glow, Object interactionSource, Object content, Composer composer, int changed, int changed1, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        Modifier base = modifier != null && (defaults & 2) == 0 ? modifier : EmptyModifier.INSTANCE;
        NodeEmitter.layout(composer, CARD, base.then(new ClickableElement(onClick, on)), null, content, 0);
    }
}
