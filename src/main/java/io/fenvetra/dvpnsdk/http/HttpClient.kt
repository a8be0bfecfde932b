package io.fenvetra.dvpnsdk.http

import kotlin.time.TimeSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ApiErrors
import unnamed.ApiRequest
import unnamed.ApiService
import unnamed.AttemptCounter
import unnamed.DirectResult
import unnamed.ExchangeOffline
import unnamed.ExchangeRejected
import unnamed.ExchangeResult
import unnamed.ExchangeSuccess
import unnamed.ExchangeTimeout
import unnamed.ExchangeUnreachable
import unnamed.ExecuteRequestTask
import unnamed.MirrorSource
import unnamed.PartialResponse
import unnamed.RequestMode
import unnamed.RequestWrapper
import unnamed.ResponseData
import unnamed.ResponseHolder
import unnamed.RetryPolicy
import unnamed.UnreachableReason

/**
 * The SDK's client of the backend: sends a request through [source], again by [retryPolicy] while
 * the way there fails, and gives the answer's body or throws an [ApiError].
 */
class HttpClient(
    val source: MirrorSource,
    val retryPolicy: RetryPolicy = RetryPolicy.DEFAULT,
    val timing: Timing = Timing(TimeSource.Monotonic),
) : ApiService {

    /** The clock that request times are measured on. */
    class Timing(val clock: TimeSource)

    /** Where each request's outcome is logged (RequestLog): the process's log. */
    val metrics: unnamed.LogSink? get() = unnamed.ErrorLog.logger

    suspend fun fetch(request: RequestWrapper, mode: RequestMode): Any? = execute(request, emptyMap())

    /** Sends [request] with the extra [headers] (null values are left out) and gives the answer's body. */
    suspend fun execute(request: RequestWrapper, headers: Map<String, String?>): String {
        val sent = LinkedHashMap<String, String>()
        for ((name, value) in headers) if (value != null) sent[name] = value
        val apiRequest = ApiRequest(request, sent)
        val attempts = AttemptCounter(0)
        val lastResponse = ResponseHolder()
        val task = ExecuteRequestTask(this, apiRequest, sent, timing.clock.markNow(), attempts, lastResponse, null)
        // The time limit covers every sending; when it runs out the last answer counts.
        val result = withTimeoutOrNull(request.timeout) { coroutineScope(task) }
            ?: timeoutResult(apiRequest, attempts, lastResponse.value as PartialResponse?)
        val response: ResponseData = when (result) {
            is DirectResult -> result.response
            is ExchangeResult -> when (val exchange = result.exchange) {
                is ExchangeSuccess -> exchange.response
                is ExchangeRejected -> exchange.response
                is ExchangeUnreachable -> throw exchange.error
                ExchangeTimeout -> throw ApiError.Unreachable(UnreachableReason.TIMED_OUT)
                ExchangeOffline -> throw ApiError.Offline
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
        if (!response.isSuccess()) throw ApiErrors.fromResponse(response)
        return response.text()
    }

    /** The result of a request whose time ran out: the last answer seen, else a timeout. */
    fun timeoutResult(request: ApiRequest, attempts: AttemptCounter, last: PartialResponse?): ExchangeResult =
        ExchangeResult(last?.toExchange() ?: ExchangeTimeout, attempts.count > 1)
}
