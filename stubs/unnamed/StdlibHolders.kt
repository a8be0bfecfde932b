// Stand-in for merged kotlin stdlib static holders (collections, maps, strings) that R8 renamed.
package unnamed

/** kotlin.collections extensions. */
object CollectionUtil {
    @JvmStatic
    fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()

    @JvmStatic
    fun toList(items: Iterable<*>): List<Any?> = items.toList()

    @JvmStatic
    fun firstOrNull(items: List<*>): Any? = items.firstOrNull()

    @JvmStatic
    fun last(items: List<*>): Any? = items.last()

    @JvmStatic
    fun drop(n: Int, items: Iterable<*>): List<Any?> = items.drop(n)
}

/** kotlin.collections array extensions. */
object ArrayUtil {
    @JvmStatic
    fun toList(items: Array<*>): List<Any?> = items.toList()
}

/** kotlin.collections addAll. */
object CollectionAdditions {
    @JvmStatic
    fun addAll(target: MutableCollection<Any?>, items: Iterable<*>): Boolean = target.addAll(items)
}

/** kotlin.text equals with ignoreCase. */
object TextCompare {
    @JvmStatic
    fun sameText(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}

/** kotlin.collections emptyMap. */
object EmptyMaps {
    @JvmField
    val EMPTY: Map<Any?, Any?> = emptyMap()
}

/** kotlin.text UTF-8 helpers. */
object TextBytes {
    @JvmStatic
    fun encode(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun utf8Length(text: String): Int = text.toByteArray(Charsets.UTF_8).size
}

/** kotlin.collections getValue and get. */
object MapLookup {
    /** The key's value; throws NoSuchElementException when the map has none. */
    @JvmStatic
    fun require(key: Any?, map: Map<*, *>): Any? =
        if (map.containsKey(key)) map[key] else throw NoSuchElementException("Key $key is missing in the map.")

    @JvmStatic
    fun valueFor(key: Any?, map: Map<*, *>): Any? = map[key]
}

/** kotlin.collections collectionSizeOrDefault. */
object CollectionTransforms {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)
}

/** kotlin.collections collectionSizeOrDefault (the codec's holder). */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = CollectionTransforms.sizeOrDefault(items, default)
}
