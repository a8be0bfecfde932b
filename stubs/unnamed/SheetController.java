// Stand-in for an option sheet's controller: select hands the chosen option on, dismiss closes the sheet.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SheetController {
    public final Function1 onSelect;
    public final Function0 onDismiss;

    public SheetController(Function1 onSelect, Function0 onDismiss) {
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    public void select(Object option) { this.onSelect.invoke(option); }

    public void dismiss() { this.onDismiss.invoke(); }
}
