// Stand-in for a navigation context that accepts an unsigned id (as an int): keeps the ids accepted.
package unnamed

open class NavigationContext {
    @JvmField
    val accepted: MutableList<Int> = ArrayList()

    open fun accept(id: Int) {
        accepted.add(id)
    }
}
