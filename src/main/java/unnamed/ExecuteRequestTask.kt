package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.http.HttpClient
import kotlin.coroutines.Continuation
import kotlin.time.TimeMark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends [request] through the client's source until it is answered, and again by the client's
 * retry policy while the way there fails or the backend fails without an error answer. A request
 * that may not be sent twice is sent once.
 */
class ExecuteRequestTask(
    val client: HttpClient,
    val request: ApiRequest,
    val options: Map<*, *>,
    val mark: TimeMark,
    val attempts: AttemptCounter,
    val lastResponse: ResponseHolder,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val policy = client.retryPolicy
        while (true) {
            val attempt = ++attempts.count
            val exchange: Any = try {
                val response = client.source.fetch(request.config, request.metadata) as ResponseData
                if (response.isSuccess()) {
                    return if (attempt == 1) DirectResult(response, false) else ExchangeResult(ExchangeSuccess(response), true)
                }
                lastResponse.value = PartialResponse(response)
                if (!ApiErrors.isRetryable(response)) return ExchangeResult(ExchangeRejected(response), attempt > 1)
                ExchangeRejected(response)
            } catch (e: ApiError.Unreachable) {
                ExchangeUnreachable(e)
            } catch (e: ApiError.Offline) {
                return ExchangeResult(ExchangeOffline, attempt > 1)
            }
            if (!request.config.isIdempotent() || attempt >= policy.maxAttempts) {
                return ExchangeResult(exchange, attempt > 1)
            }
            if (policy.getShouldBackoff()) delay(policy.backoffDurationMillisAt(attempt + 1))
        }
    }
}
