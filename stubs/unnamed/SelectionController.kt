// Stand-in for a selection controller: select makes the item the selected one (or adds it when extending).
package unnamed

open class SelectionController {
    @JvmField
    val selected: MutableList<SelectableItem> = ArrayList()

    open fun select(item: SelectableItem, extend: Boolean) {
        if (!extend) selected.clear()
        if (item !in selected) selected.add(item)
    }
}
