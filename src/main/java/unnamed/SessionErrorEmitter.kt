package unnamed

import com.valtatix.android.internal.common.model.SDKError

/**
 * Only kind 0 gets the wrapped message; any other byte takes the pass-through branch.
 */
class SessionErrorEmitter(
    private val engine: SessionEngine,
    private val exception: Exception,
    private val kind: Byte,
) {
    suspend fun emit() {
        // Variant 0 wraps the exception in a message about the pairing topic; the others pass it on as is.
        val error = if (kind == 0.toByte()) {
            SDKError(Throwable("No proposal or pending session authenticate request for pairing topic: $exception"))
        } else {
            SDKError(exception)
        }
        engine.errorEvents.emit(error)
    }
}
