package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A merged suspend lambda: kind 7 mirrors each collected value into [target] (a MutableStateFlow) and
 * signals [arg] (the collector's ready signal); kind 10 shows [arg] as a message of the wallet modal
 * ([target], a RequestSerializer) for [extra] (a ToastLength).
 */
class ActionCoroutine(
    private val target: Any?,
    private val arg: Any?,
    private val extra: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(target: Any?, arg: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, arg, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            7 -> {
                (target as MutableStateFlow<Any?>).value = value
                (arg as CompletableDeferred<Any?>).complete(Unit)
            }
            else -> (target as RequestSerializer).runExclusive(MessageType.INFO, arg as String, extra as ToastLength)
        }
    }
}
