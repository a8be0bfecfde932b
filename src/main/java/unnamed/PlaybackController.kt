/*
 * Tracks at most one pending Session and announces its start and end on a shared channel.
 * Main-pass input events start and release it in launched coroutines, because the emit calls
 * suspend. Stop and destroy callbacks end it through the non-suspending cancelSession.
 */
package unnamed

import kotlinx.coroutines.launch

class PlaybackController : ModifierNode(), InputEventNode {
    lateinit var channel: FlowSource

    var pending: Session? = null

    override fun onStop() {
        cancelSession()
    }

    override fun onDestroy() {
        cancelSession()
    }

    /**
     * Emits a Session only when none is pending; pending is set only after the emit returns.
     */
    suspend fun ensureSession() {
        val current = pending
        if (current == null) {
            val next = Session()
            channel.emit(next)
            pending = next
        } else {
            return
        }
    }

    suspend fun releaseSession() {
        val current = pending
        if (current != null) {
            channel.emit(SessionRelease(current))
            pending = null
        }
    }

    /**
     * Non-suspending counterpart of releaseSession for lifecycle callbacks: tryEmit does not wait,
     * and pending is cleared whatever tryEmit returns.
     */
    fun cancelSession() {
        val current = pending
        if (current != null) {
            channel.tryEmit(SessionRelease(current))
            pending = null
        }
    }

    override fun dispatchEvent(event: ItemsResult, pass: LifecyclePhase, pointerEvent: Long) {
        if (pass == LifecyclePhase.Main) {
            val type = event.type
            // type 4 opens a session, type 5 releases it
            if (type == 4.toByte()) {
                nodeScope().launch {
                    ensureSession()
                }
                return
            }
            if (type == 5.toByte()) {
                nodeScope().launch {
                    releaseSession()
                }
            }
        }
    }
}
