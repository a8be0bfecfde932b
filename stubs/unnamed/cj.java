package unnamed;

import java.util.List;

/**
 * Stand-in for kotlin's CollectionsKt list builders under their merged name (cj), served by
 * kotlin.collections: U0 = listOf(one), V0 = listOf(vararg), W0 = listOfNotNull(one).
 */
public final class cj {
    private cj() {
    }

    public static <T> List<T> U0(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> V0(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> W0(T element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }
}
