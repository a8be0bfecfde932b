// Stand-in: a staticCompositionLocalOf local (a LocalKey whose default the factory makes).
package unnamed;

import kotlin.jvm.functions.Function0;

public class StaticLocal extends LocalKey {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
