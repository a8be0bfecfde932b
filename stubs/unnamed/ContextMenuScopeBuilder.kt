// Stand-in for Compose's ContextMenuScope: holds the menu's entries in order (items and separators); the chosen item's onClick is called by whoever shows the menu.
package unnamed

class ContextMenuScopeBuilder {
    @JvmField val entries: MutableList<Any?> = ArrayList()

    /** An item: its label (a composable giving the text), its leading icon (or none) and what a click does. */
    class Item(@JvmField val label: Any?, @JvmField val leadingIcon: ComposableBlock?, @JvmField val onClick: () -> Any?)

    /** Calls the item at [index] (separators do nothing). */
    fun choose(index: Int) {
        (entries[index] as? Item)?.onClick?.invoke()
    }

    companion object {
        /** item(label, leadingIcon, onClick) in its $default form: the mask's bits leave out modifier and enabled. */
        @JvmStatic
        fun addItem(builder: ContextMenuScopeBuilder, label: Any?, leadingIcon: ComposableBlock?, onClick: () -> Any?, mask: Int) {
            builder.entries.add(Item(label, leadingIcon, onClick))
        }
    }
}
