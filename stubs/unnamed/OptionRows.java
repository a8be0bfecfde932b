// Stand-in for the settings option row (a radio row): title, description, selected state; a click runs onClick.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OptionRows {
    private static final MeasurePolicy ROW = MeasurePolicy.column(ArrangementValue.TOP, null);

    private OptionRows() {
    }

    public static void option(String title, boolean selected, Function0 onClick, Modifier modifier, String description, Composer composer, int changed) {
        NodeEmitter.open(composer, ROW, modifier.then(new ClickableElement(onClick, true)));
        NodeEmitter.text(composer, title, EmptyModifier.INSTANCE);
        NodeEmitter.text(composer, description, EmptyModifier.INSTANCE);
        composer.end(true);
    }
}
