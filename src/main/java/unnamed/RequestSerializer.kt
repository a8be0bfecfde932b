/*
 * Shows snackbar requests one at a time by publishing each as a SnackBarEvent in stateHolder,
 * together with its continuation. runExclusive holds mutex until whoever reads that state resumes
 * the continuation. The companion helpers launch work on scope and return at once.
 */
package unnamed

import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestSerializer(
    scope: CoroutineScope,
) {
    val mutex: Mutex = Mutex()
    val scope: CoroutineScope = scope
    /**
     * Null means no request is showing.
     */
    val stateHolder: StateCell<SnackBarEvent?> = StateFactory.newState(null)

    // Publishes one request at a time and suspends until its continuation is resumed.
    suspend fun runExclusive(type: MessageType, message: String, duration: ToastLength): Any? {
        return mutex.withLock {
            try {
                suspendCancellableCoroutine<Any?> { cont ->
                    stateHolder.value = SnackBarEvent(type, message, duration, cont)
                }
            } finally {
                // Clears the event on resume, failure or cancellation, so a request whose
                // continuation is finished does not stay published.
                stateHolder.value = null
            }
        }
    }

    companion object {
        @JvmStatic
        fun showMessage(
            serializer: RequestSerializer,
            message: String,
        ) {
            val duration = ToastLength.SHORT
            serializer.scope.launch(block = ActionCoroutine(
                serializer,
                message,
                duration,
                null,
                10
            ))
        }

        @JvmStatic
        fun showDefault(serializer: RequestSerializer) {
            serializer.scope.launch(block = ShortMessageCoroutine(
                serializer,
                ToastLength.SHORT,
                null,
                2,
            ))
        }
    }
}
