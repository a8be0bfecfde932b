// Stand-in for a bottom sheet's model: its sheet state, whose confirmChange says whether the sheet may move to a position.
package unnamed

class BottomSheetModel(@JvmField val sheetState: SheetState) {
    class SheetState(@JvmField val confirmChange: (Any?) -> Any?) {
        /** Where the sheet stands now (a SheetPosition); animations snap, so a move sets it at once. */
        @JvmField
        var currentValue: Any? = SheetPosition.Hidden

        /** The sheet's drag state (AnchoredDraggableState): asks confirmChange, reads currentValue. */
        val draggable: SheetDraggable get() = SheetDraggable(this)

        /** hide(): the sheet moves to Hidden (animations snap). */
        suspend fun hideNow() { currentValue = SheetPosition.Hidden }

        /** expand(): the sheet moves to Expanded. */
        suspend fun hideLater() { currentValue = SheetPosition.Expanded }

        /** partialExpand(): the sheet moves to PartiallyExpanded. */
        suspend fun showNow() { currentValue = SheetPosition.PartiallyExpanded }
    }

    class SheetDraggable(private val sheet: SheetState) {
        fun confirmChange(position: SheetPosition): Boolean = sheet.confirmChange(position) as Boolean

        /** The position the sheet stands at, as a state. */
        val current: MutableStateImpl<SheetPosition> get() = MutableStateImpl(sheet.currentValue as SheetPosition, null)
    }
}
