package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's link row: its label, an optional badge beside it, in a tone; clicked as a whole. */
public final class LinkRows {
    static final MeasurePolicy ROW = new MeasurePolicy("Row");

    private LinkRows() {
    }

    public static void row(String label, String badge, Object tone, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, ROW, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ClickableElement(onClick, true)));
        NodeEmitter.text(composer, label, null);
        if (badge != null) {
            NodeEmitter.text(composer, badge, null);
        }
        composer.end(true);
    }
}
