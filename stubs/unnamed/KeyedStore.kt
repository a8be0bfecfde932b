// Stand-in for a keyed store (a map of cache entries) built by kind; kind 28 keeps the entries of a font cache.
package unnamed

class KeyedStore(@JvmField val kind: Byte) {
    private val entries = HashMap<Any?, Any?>()

    fun get(key: Any?): Any? = entries[key]

    fun put(key: Any?, value: Any?): Any? = entries.put(key, value)
}
