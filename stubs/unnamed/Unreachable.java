// Stand-in for kotlin's throw after a call that never returns normally (KotlinNothingValueException).
package unnamed;

import kotlin.KotlinNothingValueException;

public final class Unreachable {
    public static void fail() {
        throw new KotlinNothingValueException();
    }
}
