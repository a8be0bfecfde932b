// Stand-in for kotlin's joinToString in the short default form (items, separator, transform, mask).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListFormat {
    private ListFormat() {
    }

    public static String join(Iterable items, CharSequence separator, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, "", "", transform, 0);
    }
}
