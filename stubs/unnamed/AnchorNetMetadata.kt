// Stand-in for a list's item metadata: its items, and the item at a position.
package unnamed

class AnchorNetMetadata(@JvmField val items: List<*>) {
    fun itemAt(items: List<*>, position: Int): Any? = items[position]
}
