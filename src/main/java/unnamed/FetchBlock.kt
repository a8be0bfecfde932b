package unnamed

import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * The block a request's race starts (HttpRequestLambda.runRace; the tree holds no body for it) and
 * the wait after a session ping (SessionRequestAction).
 */
class FetchBlock private constructor(
    private val kind: Byte,
    @JvmField val captures: List<Any?>,
) : suspend (CoroutineScope) -> Any? {
    constructor(
        runner: HttpRequestRunner,
        dependency: Dependency,
        channelOwner: ChannelOwner,
        repository: Any?,
        gate: StopGate,
        timeoutMillis: Long,
        completion: Continuation<*>?,
    ) : this(0, listOf(runner, dependency, channelOwner, repository, gate, timeoutMillis))

    constructor(
        expiry: Any?,
        callback: (Any?) -> Any?,
        session: Any?,
        ping: Any?,
        continuation: Any?,
        topic: Any?,
        completion: Continuation<*>?,
    ) : this(1, listOf(expiry, callback, session, ping, continuation, topic))

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind.toInt() != 1) throw IllegalStateException("no body for kind $kind")
        return awaitPingAnswer()
    }

    /**
     * Kind 1: the peer's answer to a ping sent, waited for until the expiry (milliseconds); a
     * result tells the success callback the topic, an error or no answer in time goes to the
     * failure callback.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun awaitPingAnswer(): Any? {
        val onSuccess = captures[1] as (Any?) -> Any?
        val onFailure = captures[4] as (Any?) -> Any?
        val id = (captures[3] as SignRpc.SessionPing).a
        try {
            withTimeout(captures[0] as Long) {
                val answer = (captures[2] as SessionContext).jsonRpcInteractor.peerResponse.first { it.response.id == id }.response
                if (answer is RpcFailure) onFailure(Throwable(answer.message)) else onSuccess(captures[5])
            }
        } catch (e: TimeoutCancellationException) {
            onFailure(e)
        }
        return Unit
    }
}
