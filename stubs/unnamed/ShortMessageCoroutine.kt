// Stand-in for a merged suspend lambda of the wallet modal: its short messages.
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The modal's short messages (kind 2: the default error text, shown for [duration]). Its other
 * kinds belong to the areas that launch them.
 */
class ShortMessageCoroutine(
    private val target: Any?,
    private val duration: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (target as RequestSerializer).runExclusive(MessageType.ERROR, "Something went wrong", duration as ToastLength)
            else -> throw IllegalStateException("ShortMessageCoroutine kind $kind is not written")
        }
    }
}
