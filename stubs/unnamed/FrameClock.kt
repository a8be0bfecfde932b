// Stand-in for Compose's MonotonicFrameClock: the coroutine context element (key SharedConstants.U0) that waits for the next frame and runs the block with its time in nanoseconds.
package unnamed

import kotlin.coroutines.CoroutineContext

interface FrameClock : CoroutineContext.Element {
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*>
        get() = SharedConstants.U0
}
