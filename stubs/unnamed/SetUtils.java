// Stand-in: kotlin's setOf(element) under a merged holder name: a read-only set of one element.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }

    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }
}
