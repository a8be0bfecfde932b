// Stand-in: a content scope that collects the composable blocks its content adds (items), in order.
package unnamed

class ListContentScope {
    @JvmField
    val items: MutableList<Any?> = ArrayList()
}
