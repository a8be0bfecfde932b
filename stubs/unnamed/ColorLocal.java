// Stand-in: a composition local of colours under the tree's name (a LocalKey).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColorLocal extends LocalKey {
    public ColorLocal(String name, Function0 defaultFactory) {
        super(name, defaultFactory);
    }
}
