// Stand-in for a lazy list's state as its measure scope is built: its context, whose density is read as a state.
package unnamed

class ItemListState(@JvmField val context: Context) {
    /** What the list is measured in: the current density. */
    class Context(@JvmField val density: State)
}
