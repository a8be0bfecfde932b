// Stand-in for a lazy list's item measure scope: the list's state, its layout info, its spacing and the measurer made with the current density.
package unnamed

class ItemMeasureScope(
    @JvmField val state: ItemListState,
    @JvmField val info: ItemLayoutInfo,
    @JvmField val spacing: ItemSpacing,
    @JvmField val measurer: ItemMeasurer,
)
