// Stand-ins for what SuspendTask's forwarding kinds reach: the target a channel's latest event is handed to with its two
// interaction sources (kind 0), and the listener a token amount's fetch reports to (kind 1).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Handles one event, emitting its interactions into the two sources. */
interface EventTarget {
    suspend fun handle(event: Any?, source: InteractionSource, secondSource: InteractionSource)
}

/** Handles one forwarded event in its own child coroutine (kind 1). */
class HandleEventTask(
    @JvmField val event: Any?,
    @JvmField val target: EventTarget,
    @JvmField val source: InteractionSource,
    @JvmField val secondSource: InteractionSource,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.handle(event, source, secondSource)
}

/**
 * How the fetch of token [id]'s amount goes (kind 21): each state the fetch reports is published in [states], so the
 * screen shows it for that token.
 */
class AmountFetchListener(
    @JvmField val states: MutableStateFlow<*>,
    @JvmField val id: String,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        (states as MutableStateFlow<Any?>).value = state
        return Unit
    }
}

/** The merged callback's kind 21 under the name SuspendTask builds it by. */
fun StateCallback(states: MutableStateFlow<*>, id: String, kind: Byte): AmountFetchListener = AmountFetchListener(states, id, kind)
