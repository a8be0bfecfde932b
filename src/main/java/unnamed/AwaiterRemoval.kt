/*
 * Takes a waiting FrameAwaiter out of a shared list under the holder's lock, and wraps an
 * initializer's call as a coroutine body.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Takes [awaiter] back out of [holder]'s waiting list, if it still belongs to the batch of [generation]. */
class AwaiterRemoval(val awaiter: FrameAwaiter, val holder: Holder, val generation: IntBox, val kind: Byte) : () -> Unit {
    override fun invoke() {
        synchronized(holder.first as Any) {
            val counter = holder.third as VersionCounter
            // Bits 27 to 30 of the counter hold the batch number: 0x18000002 gives 3, so a removal
            // built for another batch leaves the list untouched.
            if (((counter.get() ushr 27) and 0xf) != generation.element) return
            val list = holder.fourth as SimpleList
            for (i in 0 until list.size) {
                if (list.content[i] === awaiter) {
                    // Only the first identical entry goes: with size 4 and a match at 1, two
                    // entries shift left and the freed last slot is cleared.
                    System.arraycopy(list.content, i + 1, list.content, i, list.size - i - 1)
                    list.size--
                    list.content[list.size] = null
                    counter.decrementAndGet()
                    return
                }
            }
        }
    }
}

/** Runs [initializer] for [holder]. */
class InitTask(val initializer: Initializer, val previous: InitResult?, val holder: Holder, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = initializer.initialize(previous)
}
