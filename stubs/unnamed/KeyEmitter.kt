// Stand-in for a lazy grid's key function (kind 8): an item is its own key.
package unnamed

class KeyEmitter(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
