package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Stand-in for Compose's MutableInteractionSource under its merged name: interactions are emitted into flow, which observers collect. */
class FlowSource {
    @JvmField
    val flow: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    suspend fun emit(interaction: Any?) = flow.emit(interaction)

    fun tryEmit(interaction: Any?): Boolean = flow.tryEmit(interaction)

    /** The interactions as observers read them. */
    val interactions: kotlinx.coroutines.flow.Flow<Any?>
        get() = flow
}
