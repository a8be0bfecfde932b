package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import kotlin.time.Duration
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs the reachability probe against [baseUrl] and resolves requests that
 * got no answer within their timeout. Its fields are MirrorRepository's, in the same order.
 */
class HttpRequestRunner(
    val baseUrl: HttpUrl,
    val timeout: Duration,
    val agent: String,
    val sessionStore: DeviceTokenStore,
    val store: CachePolicy,
    val clock: MirrorRouter,
    val binding: HttpBinding,
    val connectionMonitor: MirrorListCache,
    val requestLog: MirrorSettings,
    val logger: LogSink,
) {
    /** Returns true only when the probe finished in time with a successful status. */
    suspend fun checkReachable(): Boolean {
        val request = HttpCalls.request(baseUrl, agent)
        request.bind(ProbeTag::class.java, ProbeTag.DEFAULT)
        val outcome = request.build()
        // withTimeoutOrNull returns null when the timeout elapses, so a timed-out probe yields
        // false here.
        val completed = withTimeoutOrNull(timeout, ServerLookupCall(this, outcome, null, 22)) as Attempt?
        return completed is SuccessfulAttempt && HttpCalls.isSuccess(completed.status)
    }

    /** Kind 22 of ServerLookupCall: sends the probe [request] and gives its status, or null when it got no answer. */
    suspend fun probe(request: Request2): Attempt? =
        (HttpCalls.execute(binding.http.client, request, timeout.inWholeMilliseconds, null, null, MirrorRepository.MAX_BODY_BYTES) as? ResponseResult)
            ?.let { SuccessfulAttempt(it.response.code) }

    fun logDebug(message: String) {
        logger.log(LogLevel.DEBUG, "http", message)
    }

    /**
     * Logs the timeout, aborts pending calls that could not start before the
     * deadline and returns the held outcome, or an unreachable failure.
     */
    fun resolveTimeout(request: RequestWrapper, outcome: OutcomeHolder, attempt: Options?): CallResolution {
        logDebug("send [${request.spec.key}] no answer within ${request.timeout}")

        attempt?.let { open ->
            for (registered in open.entries) {
                // An entry is cut off when its start mark plus its absolute delay passes the limit
                // mark. For example, a start of 100 plus a delay of -30 gives 130, which is
                // greater than a limit of 120.
                val cancelled = open.started.mark + registered.delay.absoluteValue > open.limit.mark
                if (cancelled) {
                    val result = registered.result
                    val terminalTransport =
                        result == null ||
                            OutcomeChecks.isTerminal(result) ||
                            result == IdleOutcome
                    // Only cut-off entries whose handle never started, and whose result is
                    // missing, terminal or idle, are aborted. Entries that already started are
                    // left running.
                    if (registered.handle.started() == null && terminalTransport) {
                        open.abort(registered.id, "no start by the deadline")
                    }
                }
            }
        }

        // A held outcome takes precedence. Without one, the call resolves as unreachable with a
        // TIMED_OUT cause.
        val failure = outcome.value as Outcome?
            ?: NotReached(ApiError.Unreachable(UnreachableReason.TIMED_OUT), "", true)
        return CallResolution(failure, false)
    }
}

/** A GET of [url] carrying [userAgent], as a request builder. */
fun HttpCalls.request(url: HttpUrl, userAgent: String): Holder {
    val builder = Holder(12.toByte())
    builder.url = url
    (builder.headers as HeadersBuilder).set("User-Agent", userAgent)
    return builder
}
