package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The TV screens' plain pieces: back, a button, a switch row. */
final class TvParts {
    private TvParts() {
    }

    /** Back (the destination's back callback, given no value). */
    static void back(Function1 onBack, Composer composer) {
        Graphics.iconButton(Strings.get(2131886172, composer), () -> onBack.invoke(null), null, true, composer);
    }

    static void button(String label, Function0 onClick, Composer composer) {
        Graphics.button(label, onClick, null, true, composer);
    }

    /** A switch: its title, checked while on; a tap turns it to the other state. */
    static void toggle(String title, boolean checked, Function1 onChange, Composer composer) {
        NodeEmitter.open(composer, ListItems.ROW, EmptyModifier.INSTANCE.then(new CheckedElement(checked, () -> {
            onChange.invoke(!checked);
            return Unit.INSTANCE;
        })));
        NodeEmitter.text(composer, title, null);
        composer.end(true);
    }

    /** Opens a column; close it with composer.end(true). */
    static void column(Composer composer) {
        NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), Layouts.fillMax);
    }
}
