/*
 * Callback for a bottom sheet whose behaviour is fixed by the constructor that built it, since
 * both constructors take the same parameters in a different order. The first kind hides the sheet
 * in a coroutine and then calls back, but only if the draggable state accepts the hidden position.
 * The second kind reacts to the sheet's current position by calling back, hiding, or showing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateWatcher : () -> Unit {

    private val scope: CoroutineScope
    private val store: BottomSheetModel.SheetState
    private val callback: () -> Unit

    // 0: hide and then call back, 1: act on the current visibility
    private val kind: Byte

    constructor(store: BottomSheetModel.SheetState, scope: CoroutineScope, callback: () -> Unit) {
        kind = 0
        this.store = store
        this.scope = scope
        this.callback = callback
    }

    constructor(store: BottomSheetModel.SheetState, callback: () -> Unit, scope: CoroutineScope) {
        kind = 1
        this.store = store
        this.callback = callback
        this.scope = scope
    }

    override fun invoke() {
        when (kind) {
            0.toByte() -> {
                // If the change is refused, nothing runs, not even the callback.
                if (store.draggable.confirmChange(SheetPosition.Hidden)) {
                    scope.launch {
                        store.hideNow()
                    }.invokeOnCompletion {
                        callback()
                    }
                }
            }

            else -> {
                // Ordinal 1 calls back synchronously, ordinal 2 hides later, and any other ordinal
                // shows the sheet.
                when (store.draggable.current.value.ordinal) {
                    1 -> callback()
                    2 -> scope.launch {
                        store.hideLater()
                    }

                    else -> scope.launch {
                        store.showNow()
                    }
                }
            }

        }
    }

}
