// Stand-in for the UI library's KeyboardActions: the handlers of the IME actions
// (mask 47 gives only onSearch; nothing in the stand-in sends an IME action).
package unnamed;

import kotlin.jvm.functions.Function1;

public class KeyboardActions {
    public final int mask;
    public final Function1 onSearch;

    public KeyboardActions(int mask, Function1 onSearch) {
        this.mask = mask;
        this.onSearch = onSearch;
    }
}
