/*
 * Each kind picks one of five jobs: forwarding channel events to handler tasks, refreshing one
 * balance amount in a state flow, executing an HTTP request under a timeout with metrics, saving
 * setting events in order, or running a session. Constructors put the captured values into fixed
 * slots first to sixth, and each job casts the slots it needs, so the slot layout must match the
 * kind. Kinds other than 0, 1, 2 and 8 all go to runSession.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.http.HttpClient
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspending block run in a [CoroutineScope]; [kind] selects which task it performs
 * with the captured values.
 */
class SuspendTask private constructor(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 2 puts the client in slot four, the request in five and the options in six, which is
     * where execute casts them from.
     */
    constructor(client: HttpClient, request: ApiRequest, options: Map<*, *>) :
        this(2, null, null, null, client, request, options)

    /**
     * Kind 0 puts the channel, target and both interaction sources in slots three to six, which is
     * where forwardLatest reads them.
     */
    constructor(
        channel: Channel<*>,
        target: EventTarget,
        source: InteractionSource,
        secondSource: InteractionSource,
    ) : this(0, null, null, channel, target, source, secondSource)

    /**
     * Here kind is the last parameter, while in the private constructor it comes first.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Byte,
    ) : this(kind, first, second, third, fourth, fifth, sixth)

    /** Builds a kind 8 (saveSettings) task, with the settings service (SharedComponent) in first. */
    constructor(first: Any?, second: Any?, kind: Byte) : this(kind, first, second, null, null, null, null)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind.toInt()) {
            0 -> forwardLatest(scope)
            1 -> refreshAmount()
            2 -> execute()
            8 -> saveSettings()
            else -> runSession()
        }

    /**
     * Loops until the channel is closed and launches a separate handler task for each event, so
     * the loop does not wait for one handler before taking the next event.
     */
    private suspend fun forwardLatest(scope: CoroutineScope): Any? {
        val channel = third as Channel<*>
        for (event in channel) {
            // prefer an event that is already queued over the one just received
            val latest = channel.tryReceive().getOrNull() ?: event
            scope.launch(
                block = HandleEventTask(
                    latest,
                    fourth as EventTarget,
                    fifth as InteractionSource,
                    sixth as InteractionSource,
                    null,
                    1
                )
            )
        }
        return Unit
    }

    /**
     * CancellationException is rethrown so that cancellation propagates, and any other exception
     * counts as a failed fetch. On success the cached amount is merged into the state only if it
     * is still a BalanceLoaded for the same owner. On failure the id is removed from the key set
     * in slot five.
     */
    private suspend fun refreshAmount(): Any? {
        val owner = second as BalanceOwner
        val loader = first as BalanceLoader
        val id = third as String
        val succeeded: Boolean = try {
            loader.source.fetch(owner, id, StateCallback(sixth as MutableStateFlow<*>, id, 21))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (succeeded) {
            val amount = loader.source.cachedAmount(owner, id)
            (fourth as MutableStateFlow<BalanceState>).update { state ->
                val loaded = state as? BalanceLoaded
                if (loaded != null) {
                    val content = loaded.content as? BalanceContent
                    // A state of another type or for another owner is returned as is.
                    if (content != null && loaded.owner == owner) {
                        // a missing amount removes the entry, otherwise it is replaced
                        val amounts = if (amount == null) {
                            content.amounts - id
                        } else {
                            content.amounts + (id to amount)
                        }
                        return@update BalanceLoaded(owner, BalanceContent(content.items, amounts))
                    }
                }
                state
            }
            return Unit
        }
        (fifth as ConcurrentHashMap.KeySetView<String, Boolean>).remove(id)
        return Unit
    }

    /**
     * Marks the start time and runs the request under request.timeout. A null result from
     * withTimeoutOrNull means the timeout was hit, and timeoutResult builds the result from the
     * attempt count and the last partial response. Every path records a RequestLog entry against
     * the start mark before it returns or throws.
     */
    private suspend fun execute(): Any? {
        val request = fifth as ApiRequest
        val client = fourth as HttpClient
        val mark = client.timing.clock.markNow()
        val attempts = AttemptCounter(0)
        val lastResponse = ResponseHolder()
        val result: Any = try {
            // on timeout the result is built from the last response received
            withTimeoutOrNull(
                request.timeout,
                ExecuteRequestTask(client, request, sixth as Map<*, *>, mark, attempts, lastResponse, null)
            ) ?: client.timeoutResult(request, attempts, lastResponse.value as PartialResponse?)
        } catch (e: Exception) {
            RequestLog.record(client.metrics, request.endpoint, RequestOutcome.failure(e), mark, false)
            throw e
        }
        val endpoint = request.endpoint
        val metrics = client.metrics
        when (result) {
            is DirectResult -> {
                val response = result.response
                RequestLog.record(metrics, endpoint, RequestOutcome.success(response), mark, result.reused)
                return response
            }
            is ExchangeResult -> {
                val reused = result.reused
                val exchange = result.exchange
                if (exchange is ExchangeSuccess) {
                    val response = exchange.response
                    RequestLog.record(metrics, endpoint, RequestOutcome.success(response), mark, reused)
                    return response
                }
                // A rejected exchange still returns its response and is logged with
                // RequestOutcome.success, the same as a success.
                if (exchange is ExchangeRejected) {
                    val response = exchange.response
                    RequestLog.record(metrics, endpoint, RequestOutcome.success(response), mark, reused)
                    return response
                }
                // Unreachable exchanges are logged from the exchange itself. Timeout and offline
                // are logged as a failure of the error built for them, always with reused false.
                val unreachable = exchange is ExchangeUnreachable
                val error: ApiError.Unreachable = when {
                    exchange is ExchangeUnreachable -> exchange.error
                    exchange == ExchangeTimeout -> ApiError.Unreachable(UnreachableReason.TIMED_OUT)
                    exchange is ExchangeOffline -> ApiError.Unreachable(UnreachableReason.NO_CONNECTION)
                    else -> throw NoWhenBranchMatchedException()
                }
                RequestLog.record(
                    metrics,
                    endpoint,
                    if (unreachable) ExchangeOutcome.from(exchange) else RequestOutcome.failure(error),
                    mark,
                    false
                )
                // Every exchange without a response ends here, by throwing the
                // ApiError.Unreachable.
                throw error
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun saveSettings(): Any? {
        val service = first as SettingsService
        // Ends only when the channel is closed. The setting events are saved one at a time, in
        // the order the screens sent them.
        for (event in service.events as Channel<*>) {
            service.storeSettings(SettingsRequest.of(event as SettingEvent))
        }
        return Unit
    }

    /**
     * Returns whatever runner.run returns; the Job in slot six is passed on to it.
     */
    private suspend fun runSession(): Any? {
        val runner = first as SessionRunner
        return runner.run(
            second as SessionOwner,
            (third as SessionSpec).settings,
            fourth as SessionCallbacks,
            fifth as SessionHost,
            sixth as Job
        )
    }
}
