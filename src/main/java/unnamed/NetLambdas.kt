package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The select clauses of a request's race (HttpRequestLambda.runRace), by kind: 13 gives the
 * fetch's answer; 17, the stop gate closed first, cancels the fetch and gives null.
 */
class TaskContinuation(
    private val capture: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind.toInt()) {
        13 -> value
        17 -> {
            (capture as Deferred<*>).cancel()
            null
        }
        else -> throw IllegalStateException("no body for kind $kind")
    }
}

/** Holds a channel of events and drains it ([consume], [resumeChannel]) until it is closed. */
class ChannelOwner(@JvmField val channel: Channel<Event?>) {
    suspend fun consume(channel: Channel<Event?>) {
        for (event in channel) {
            // Each event is taken off so that senders never wait.
        }
    }

    suspend fun resumeChannel(): Any? {
        consume(channel)
        return Unit
    }
}

/** A mirror fetch to run: [action] once, or again by [perform]. */
interface ActionHolder {
    val action: Any?

    suspend fun perform()
}

/** How a request of a view model ended. */
sealed interface RequestResult

class RequestFailure(@JvmField val errors: List<Any?>) : RequestResult

class RequestSuccess(@JvmField val value: Any?) : RequestResult

/** An error of a failed request. */
interface RequestError

/** An error after which the request is started again. */
interface RetryableError : RequestError

/** The view model's request started again after a retryable error (kind 2); the tree holds no body for it. */
class ActionSuspendLambda(
    @JvmField val viewModel: Any?,
    @JvmField val handler: Any?,
    @JvmField val error: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw IllegalStateException("no body for kind $kind")
}

/**
 * Under this name the tree has a page of a paged answer (cursor, hasMore, hidden), the answer a
 * request handler gives, and the probe request a reachability check waits on ([request]).
 */
@Serializable
class Response(val cursor: String = "", val hasMore: Boolean? = null, val hidden: Boolean? = null) {
    @Transient
    var request: Any? = null

    constructor(request: Any?) : this() {
        this.request = request
    }
}
