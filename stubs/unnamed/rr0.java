// Stand-in: a merged holder of the UI library's composable singletons under its obfuscated name: d is the empty row content (a composable lambda that emits nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class rr0 {
    public static final Function3 d = (scope, composer, changed) -> Unit.INSTANCE;

    private rr0() {
    }
}
