// Stand-in for a bottom sheet's model: its sheet state, whose confirmChange says whether the sheet may move to a position.
package unnamed

class BottomSheetModel(@JvmField val sheetState: SheetState) {
    class SheetState(@JvmField val confirmChange: (Any?) -> Any?) {
        /** Where the sheet stands now (a SheetPosition); animations snap, so a move sets it at once. */
        @JvmField
        var currentValue: Any? = SheetPosition.Hidden
    }
}
