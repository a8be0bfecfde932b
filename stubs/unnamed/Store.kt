// Stand-in for a store whose repository is queried by an event's key with a payload's items.
package unnamed

class Store(@JvmField val repository: Repository) {
    fun interface Repository {
        fun query(key: Any?, items: Any?): Any?
    }
}
