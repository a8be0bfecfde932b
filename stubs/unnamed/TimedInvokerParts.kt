// Stand-in: the owner and the timed block that timedInvoke (TimedInvoker.kt) runs; the tree holds no body for the block.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/** The owner that timedInvoke answers to: after a failure it cancels the caller's scope while that is still active. */
class JobOwner {
    fun cancelJobIfActive(scope: CoroutineScope) {
        if (scope.isActive) scope.cancel()
    }
}

/** The block timedInvoke runs under its 60 s timeout; [variant] selects the body, which the tree does not hold. */
class TimeoutBlock(
    private val variant: Byte,
    @JvmField val delayMs: Long,
    @JvmField val owner: JobOwner,
    completion: Continuation<*>?,
    @JvmField val callback: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw IllegalStateException("no body for kind $variant")
}
