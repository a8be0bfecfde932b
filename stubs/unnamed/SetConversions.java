// Stand-in: Kotlin's Iterable.toSet() under this holder's name (an insertion-ordered set).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetConversions {
    private SetConversions() {
    }

    public static Set toSet(Iterable items) {
        Set set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
