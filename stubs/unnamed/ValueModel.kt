// Stand-in for the UI library's seekable transition state: the current state, the target, the seek fraction and the frame time of the running animation.
package unnamed

import kotlinx.coroutines.yield

open class ValueModel(initial: Any?) {
    /** The state the transition is in. */
    @JvmField
    val state: MutableState = MutableStateImpl<Any?>(initial, null)

    /** The state it is going to. */
    @JvmField
    val value: MutableState = MutableStateImpl<Any?>(initial, null)

    @JvmField
    var timestamp: Long = Long.MIN_VALUE

    var fraction: Float = 0f
        private set

    fun reset() {
        timestamp = Long.MIN_VALUE
        fraction = 0f
    }

    fun setFraction(fraction: Float) {
        this.fraction = fraction
    }

    fun setTarget(target: Any?) {
        value.value = target
    }

    /** Waits for the next frame; animations snap here, so a frame is one dispatch turn. */
    suspend fun awaitFrame() {
        yield()
    }
}
