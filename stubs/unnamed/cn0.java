package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for kotlin's CollectionsKt collection functions under their merged name (cn0), served by
 * kotlin.collections: a2 = first, c2 = firstOrNull, E2 = takeLast, K2 = toList, Q2 = zip,
 * s2 = plus(elements), t2 = plus(element).
 */
public final class cn0 {
    private cn0() {
    }

    public static <T> T a2(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> T c2(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> E2(int n, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.takeLast((List<T>) list, n);
    }

    public static <T> List<T> K2(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T, R> ArrayList<kotlin.Pair<T, R>> Q2(Iterable<? extends T> first, Iterable<? extends R> second) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.zip((Iterable<T>) first, (Iterable<R>) second));
    }

    public static <T> List<T> s2(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus((Collection<T>) collection, (Iterable<T>) elements);
    }

    public static <T> List<T> t2(Collection<? extends T> collection, T element) {
        return kotlin.collections.CollectionsKt.plus((Collection<T>) collection, element);
    }
}
