package unnamed;

import java.util.Collection;

/** Stand-in for kotlin's collectionSizeOrDefault under its merged name (dn0.K1): a collection's size, else the default. */
public final class dn0 {
    private dn0() {
    }

    public static int K1(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
