/*
 * Decorates a text field: when composed, it shows searchLabel as a hint while value is empty, then
 * draws the inner text field passed as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The app search field's decoration: the search label while the value is empty, then the field itself. */
public final class SearchFieldDecoration implements Function3 {
    public final jr1 fieldStyle;
    public final rn0 colorPalette;
    public final z64 focusedState;
    public final String value;
    public final String searchLabel;

    public SearchFieldDecoration(jr1 fieldStyle, rn0 colorPalette, z64 focusedState, String value, String searchLabel) {
        this.fieldStyle = fieldStyle;
        this.colorPalette = colorPalette;
        this.focusedState = focusedState;
        this.value = value;
        this.searchLabel = searchLabel;
    }

    @Override
    public Object invoke(Object innerTextField, Object composerArg, Object changedArg) {
        eh2 composer = (eh2) composerArg;
        int changed = (Integer) changedArg;
        // The check masks changed with 0x13 and compares the result to 18; for example, changed 18
        // gives false, while 19 or 2 give true.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            if (this.value.isEmpty()) {
                NodeEmitter.text(composer, this.searchLabel, null);
            }
            ((Function2) innerTextField).invoke(composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
