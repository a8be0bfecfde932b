// Stand-in for kotlin's collection helpers under their merged name (CollectionsSizer): collectionSizeOrDefault and flatten.
package unnamed;

import java.util.List;

public final class CollectionsSizer {
    private CollectionsSizer() {
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    /** flatten: the elements of each inner list, in order. */
    public static List flattenAll(Iterable lists) {
        return kotlin.collections.CollectionsKt.flatten(lists);
    }

    /** compact: the items in a list sized to them. */
    public static CompactList compact(java.util.Collection items) {
        return new CompactList(items);
    }
}
