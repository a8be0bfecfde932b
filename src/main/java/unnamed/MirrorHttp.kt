package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The mirror client's HTTP session: its [client], the dispatcher that limits its calls, and the
 * current [session], which close() swaps for a fresh one.
 */
class MirrorHttp(
    val client: HttpClient,
    val hooks: Any?,
    val coroutineDispatcher: CoroutineDispatcher,
    val timeout: Long,
    val requestDispatcher: RequestDispatcher,
) {
    val lock = Any()

    @Volatile
    var session = Composite(client, requestDispatcher, coroutineDispatcher)

    /** The current session's channel state. */
    val channel: ChannelState get() = session.payload as ChannelState
}

/** A part made of others: an HTTP session of a client, its dispatcher and its coroutine dispatcher, with its state in [payload]. */
class Composite(val client: HttpClient, val dispatcher: RequestDispatcher, val coroutineDispatcher: CoroutineDispatcher) {
    val payload: Any = ChannelState(client)
}

/** The session state whose calls a close cancels. */
typealias ConnectionStore = ChannelState
