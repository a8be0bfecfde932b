/*
 * Runs a block under a 60-second timeout. On timeout or any other exception, the callback gets a
 * failure result and the owner's job is cancelled if active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun CoroutineScope.timedInvoke(
    variant: Byte,
    delayMs: Long,
    owner: JobOwner,
    callback: (Any?) -> Any?) : Unit {
    try {
        withTimeout(60000L, TimeoutBlock(variant, delayMs, owner, null, callback))
    } catch (e: TimeoutCancellationException) {
        callback.invoke(Result.failure<Any?>(e))
        owner.cancelJobIfActive(this)
        return
    } catch (e: Exception) {
        callback.invoke(Result.failure<Any?>(e))
        owner.cancelJobIfActive(this)
        return
    }
    return
}
