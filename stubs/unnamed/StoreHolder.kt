// Stand-in for a holder whose owner carries a values store.
package unnamed

class StoreHolder(@JvmField val owner: Owner) {
    class Owner(@JvmField val store: Any?)
}
