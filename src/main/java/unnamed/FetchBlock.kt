package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block a request's race starts (HttpRequestLambda.runRace) and the wait after a session ping
 * (SessionRequestAction); the tree holds the body of neither.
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

    override suspend fun invoke(scope: CoroutineScope): Any? = throw IllegalStateException("no body for kind $kind")
}
