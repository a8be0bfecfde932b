package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import kotlin.coroutines.Continuation
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Sends one request through [repository]'s request channel: to the primary endpoint first, or to
 * a mirror first while the mirrors are sticky, handing it over as the channel decides; when the
 * mirror state is of an older generation only the endpoint in use is asked. Gives the answer's
 * [ResponseData], or throws the ApiError of the failure that ended the channel.
 */
class FetchTask(
    val repository: RouterConfig,
    val request: RequestWrapper,
    val headers: Map<String, String>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val holder = OutcomeHolder(headers)
        val channel = TypedChannel(repository, request, TimeSource.Monotonic.markNow(), holder)
        val mirrors = repository.mirrors
        val sticky = synchronized(mirrors.lock) { mirrors.sticky && mirrors.stickyRoute != null }
        val result = if (!mirrors.isGeneration(channel.generation)) {
            channel.sendToEndpointInUse()
        } else coroutineScope {
            val events = Channel<RouteEvent>(Channel.UNLIMITED)
            launch { channel.signalSilence(events) }
            val idempotent = request.isIdempotent()
            val outcome = if (sticky) {
                val policy = MirrorFirstPolicy(idempotent, holder, repository.silenceTimeout, newStartSignal(request), channel::log)
                policy.mirrorSignal = newStartSignal(request)
                launch { events.send(MirrorFound(channel.findMirror(null))) }
                channel.runMirrorFirst(this, events, policy)
            } else {
                val signal = newStartSignal(request)
                val primary = launch { events.send(PrimaryDone(channel.resolve(PrimaryTarget, signal), signal.started())) }
                val policy = PrimaryFirstPolicy(idempotent, holder, repository.silenceTimeout, Pair(primary, signal), channel::log)
                channel.runPrimaryFirst(this, events, policy, signal)
            }
            coroutineContext.cancelChildren()
            outcome
        }
        return when (result) {
            is Delivered -> result.response
            is Failed -> when (val outcome = result.outcome) {
                is Answered -> outcome.response
                is ServerFailure -> outcome.response
                is NotReached -> throw outcome.error
                Stopped, is NoMirror -> throw ApiError.Unreachable(UnreachableReason.OTHER)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
