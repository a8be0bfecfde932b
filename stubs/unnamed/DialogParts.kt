// Stand-ins for a confirmation dialog's pieces: its model, the service a composition local gives it, and the effect that
// shows it once on its own (kind 19): it asks its field for focus and marks the dialog as shown, so it is not shown
// automatically again.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface DialogModel

interface LocalService

class AutoShowEffect(
    private val focus: ServiceCleaner,
    private val shown: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            19 -> {
                focus.requestFocus()
                (shown as MutableState).setValue(true)
            }
            else -> throw IllegalStateException("AutoShowEffect kind $kind")
        }
    }
}
