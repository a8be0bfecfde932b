package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the app's list-section row composable: a clickable column with the title and subtitle texts; a click passes the row's model to onClick. */
public final class Sections {
    private static final MeasurePolicy SECTION = new MeasurePolicy("Column");

    private Sections() {
    }

    public static void section(Object model, String title, String subtitle, Function1 onClick, Composer composer, int changed) {
        NodeEmitter.open(composer, SECTION, EmptyModifier.INSTANCE.then(new ClickableElement(() -> {
            onClick.invoke(model);
            return Unit.INSTANCE;
        }, true)));
        NodeEmitter.text(composer, title, null);
        if (subtitle != null) {
            NodeEmitter.text(composer, subtitle, null);
        }
        composer.end(true);
    }
}
