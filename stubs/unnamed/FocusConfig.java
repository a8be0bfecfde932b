// Stand-in for the UI library's focus properties of a focus target: the callbacks run when focus enters (j) and leaves (k) through it (none by default).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FocusConfig {
    public Function1 j = scope -> Unit.INSTANCE;
    public Function1 k = scope -> Unit.INSTANCE;
    public boolean canFocus = true;
}
