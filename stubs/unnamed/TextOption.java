// Stand-in for the app's text option row (text, selected, onClick): a selectable node showing the text; a tap runs onClick.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TextOption {
    private static final MeasurePolicy OPTION = new MeasurePolicy("TextOption");

    private TextOption() {
    }

    public static void option(String text, boolean selected, Function0 onClick, Composer composer, int changed) {
        NodeEmitter.open(composer, OPTION, EmptyModifier.INSTANCE.then(new CheckedElement(selected, onClick)));
        NodeEmitter.text(composer, text, null);
        composer.end(true);
    }
}
