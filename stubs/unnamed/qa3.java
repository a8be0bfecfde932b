// Stand-in for the UI library's KeyboardActions under an obfuscated name: the handlers of the IME actions
// (mask 47 gives only onSearch; nothing in the stand-in sends an IME action).
package unnamed;

import kotlin.jvm.functions.Function1;

public class qa3 {
    public final int mask;
    public final Function1 onSearch;

    public qa3(int mask, Function1 onSearch) {
        this.mask = mask;
        this.onSearch = onSearch;
    }
}
