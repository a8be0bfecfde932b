package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Stand-in for Compose's MutableInteractionSource under its merged name: interactions are emitted into flow, which observers collect. */
class FlowSource {
    @JvmField
    val flow: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    suspend fun emit(interaction: Any?) = flow.emit(interaction)

    fun tryEmit(interaction: Any?): Boolean = flow.tryEmit(interaction)

    /** Observers registered with this source (subscribers, registrations); a disposal removes its own (SwitchLambda kinds 0, 27). */
    @JvmField
    val observers: MutableSet<Any?> = java.util.concurrent.CopyOnWriteArraySet()

    fun remove(observer: Any?) {
        observers.remove(observer)
    }

    /** The interactions as observers read them. */
    val interactions: kotlinx.coroutines.flow.Flow<Any?>
        get() = flow
}
