// Stand-in for the UI library's bottom-sheet positions (Material's SheetValue) and the job that expands a sheet
// (kind 6 of the sheet's suspend blocks): with no animation clock, the sheet moves to Expanded at once.
package unnamed

import kotlinx.coroutines.CoroutineScope

enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }

class SheetExpandJob(
    private val model: BottomSheetModel,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.sheetState.currentValue = SheetPosition.Expanded
    }
}
