/*
 * Wraps an HTTP call as a suspend function from request id to response string. The two
 * constructors fill the same five untyped fields with different kinds of objects. The second
 * constructor's values serve requestWithHeaders and invoke, while the first's serve runRace, which
 * casts them back. Calling a method on an instance built by the other constructor fails with a
 * ClassCastException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

class HttpRequestLambda : suspend (String) -> String {
    private val source: Any?
    private val requestId: Any?
    private val body: Any?
    private val client: Any?
    private val headers: Any?
    private val timeoutMillis: Long

    /**
     * Here body holds the channel owner, client holds the URL and headers holds the StopGate that
     * runRace races against.
     */
    constructor(
        runner: HttpRequestRunner,
        dependency: Dependency,
        channelOwner: ChannelOwner,
        repository: HttpUrl,
        gate: StopGate,
        timeoutMillis: Long
    ) {
        source = runner
        requestId = dependency
        body = channelOwner
        client = repository
        headers = gate
        this.timeoutMillis = timeoutMillis
    }

    constructor(
        source: ConfigHolder,
        requestId: String,
        body: Body,
        timeout: Duration,
        client: DeviceApi,
        headers: Map<String, String>,
        completion: Continuation<*>?
    ) {
        this.source = source
        this.requestId = requestId
        this.body = body
        // The Duration is truncated to whole milliseconds, e.g. 1.5 seconds becomes 1500.
        this.timeoutMillis = timeout.inWholeMilliseconds
        this.client = client
        this.headers = headers
    }

    suspend fun requestWithHeaders(requestId: String): Any? {
        val requestBuilder = HttpRequest(
            source as ConfigHolder,
            this.requestId as String,
            body as Body
        )
        val requestWrapper = RequestWrapper(requestBuilder, timeoutMillis, 4)

        val httpClient = (client as DeviceApi).httpClient
        val defaultHeaders = DeviceApi.defaultHeaders
        val mergedDefaults = MapUtils.merge(defaultHeaders, headers as Map<String, String>) as Map<String, String>
        // X-Request-Id is written last, so it replaces any header of that name from the defaults
        // or per-call map. An empty merge yields an immutable single-entry map.
        val finalHeaders: Map<String, String> = if (mergedDefaults.isEmpty()) {
            java.util.Collections.singletonMap("X-Request-Id", requestId)
        } else {
            val copy = LinkedHashMap(mergedDefaults)
            copy["X-Request-Id"] = requestId
            copy
        }

        val httpResult = httpClient.execute(requestWrapper, finalHeaders)
        return httpResult
    }

    /**
     * The result is cast to String, so a non-String response throws here.
     */
    override suspend fun invoke(requestId: String): String = requestWithHeaders(requestId) as String

    suspend fun runRace(scope: CoroutineScope): Any? {
        val asyncBlock = FetchBlock(
            source as HttpRequestRunner,
            requestId as Dependency,
            body as ChannelOwner,
            client as HttpUrl,
            headers as StopGate,
            timeoutMillis,
            null
        )
        // async starts the fetch in the caller's scope so it runs concurrently while select waits
        // on both it and the gate.
        val asyncDeferred = scope.async<Any?>(block = asyncBlock)
        val delayGate: StopGate = headers as StopGate

        // Whichever finishes first wins: the fetch or the stop gate
        val raceResult = select<Any?> {
            asyncDeferred.onAwait(TaskContinuation(2, null, 13.toByte()))
            delayGate.done.onAwait(TaskContinuation(asyncDeferred, null, 17.toByte()))
        }

        return raceResult
    }
}
