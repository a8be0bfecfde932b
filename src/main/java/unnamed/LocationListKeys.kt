package unnamed

/** The key of a list's item at an index: [selector]'s key of that item (the lists' key functions, any kind). */
class ItemKeyFunction(
    private val selector: (Any?) -> Any?,
    private val items: List<*>,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = selector.invoke(items[index as Int])
}

/** An item's key as the list's [key] function gives it (the lists' key lambdas, any kind). */
class KeySelector(private val key: (Any?) -> Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = key.invoke(item)
}

/** The TV suggestions' key lambda: [key]'s key of the item. */
class KeyProvider(private val key: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = key.invoke(item)
}

/** The content type of a list's item at an index: the lists give none (null, as a list's default). */
class ContentTypeFunction(private val items: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

/** The TV suggestions' content type: none. */
class IndexedContentType(private val items: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

/** The TV countries' content type: none. */
class CountryContentType(private val items: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

/**
 * Small functions of the location screens: kind 0 marks a title as a heading (semantics), 9 keys a
 * TV suggestion by its name ("fastest", "last"), 10 keys a TV country row ("country-" and its code).
 */
class SwitchedFunction(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> {
            (arg as SemanticsConfig).set("Heading", Unit)
            Unit
        }
        9 -> arg as String
        else -> "country-" + (arg as CountryRecord).code
    }
}
