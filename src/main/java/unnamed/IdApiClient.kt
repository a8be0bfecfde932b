/*
 * Sends HTTP requests to the ID API and suspends until each one finishes. The constructor builds
 * one shared client with a 5-second timeout and no proxy. Each sendRequest builds the URL, headers
 * and body, then derives a per-call client with the given timeout. One CallTracker is shared by
 * that client's listener factory, a scheduled TimeoutTask and the ResumeCallback that completes
 * the coroutine. The task is unscheduled once the call ends.
 */
package unnamed

import java.net.Proxy
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class IdApiClient(
    val baseUrl: ar2,
    val userAgent: String,
) {
    val httpClient: wg4
    val cancelDelay: Duration

    init {
        val builder = vg4()
        val timeout = requestTimeout
        builder.a(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        builder.f = false
        builder.i = false
        builder.j = false
        val proxy = Proxy.NO_PROXY
        if (proxy != builder.m) {
            builder.D = null
        }
        builder.m = proxy
        val nsClient = wg4(builder)

        // used for cancelling the request
        cancelDelay = timeout
        httpClient = nsClient
    }

    @JvmName("sendRequest")
    suspend fun sendRequest(
        method: String,
        path: String,
        body: String?,
        accessToken: String?,
        timeout: Duration,
        requestId: String?,
        queryParams: List<Pair<String, String>> = emptyList(),
        runOnIo: Boolean = false,
    ): SendOutcome {
        if (runOnIo) {
            withContext(Dispatchers.IO, CoroutineBlock(this, null, 10.toByte()))
        }

        val urlBuilder = baseUrl.f()
        val segments = zm6.r0("/", path)
        // Append the path segments, split on '/' and '\'.
        var offset = 0
        // For example, if segments is "v1/users", the first pass ends at index 2 and appends "v1"
        // with the more-follows flag true, leaving offset at 3. The second pass ends at 8, which
        // is the length, and appends "users" with the flag false. Offset then becomes 9, which
        // ends the loop.
        do {
            val segmentEnd = ns7.c(offset, segments.length, segments, "/\\")
            urlBuilder.h(segments, offset, segmentEnd, segmentEnd < segments.length, false)
            offset = segmentEnd + 1
        } while (offset <= segments.length)
        for ((key, value) in queryParams) {
            urlBuilder.b(key, value)
        }
        val url = urlBuilder.c()

        val requestBody = when {
            body != null -> c41.D(body, jsonMediaType)
            // A POST or PUT without a body still sends an empty byte body; other methods without a
            // body send none.
            method == "POST" || method == "PUT" -> {
                val bytes = ByteArray(0)
                ns7.a(0L, 0L, 0L)
                yi5(null, 0, bytes)
            }
            else -> null
        }

        val requestBuilder = ky(12.toByte())
        requestBuilder.e = url
        requestBuilder.y(method, requestBody)
        (requestBuilder.X as cm2).f("User-Agent", userAgent)

        if (accessToken != null) {
            (requestBuilder.X as cm2).f("Authorization", "Bearer $accessToken")
        }

        if (requestId != null) {
            (requestBuilder.X as cm2).f("X-Request-Id", requestId)
        }

        val request = vi5(requestBuilder)

        val tracker = CallTracker()

        val timeoutMillis = timeout.inWholeMilliseconds
        // Each call builds its own wg4 from httpClient's builder, with x, z and A set to this
        // call's timeout and a ListenerFactory holding this call's tracker.
        val clientBuilder = httpClient.a()
        clientBuilder.e = ListenerFactory(tracker, 10.toByte())
        val unit = TimeUnit.MILLISECONDS
        clientBuilder.x = ps7.b(timeoutMillis, unit)
        clientBuilder.z = ps7.b(timeoutMillis, unit)
        clientBuilder.A = ps7.b(timeoutMillis, unit)
        val nsClient = wg4(clientBuilder)

        val call = RealCall(nsClient, request, false)
        // The TimeoutTask fires after cancelDelay, which is fixed at requestTimeout (5 seconds)
        // when the client is made, whatever timeout is passed in.
        val cancelJob = (scheduler.value as ScheduledExecutorService).schedule(
            TimeoutTask(tracker, call, 4.toByte()),
            cancelDelay.inWholeMilliseconds,
            unit,
        )

        try {
            return suspendCancellableCoroutine<SendOutcome> { continuation ->
                continuation.invokeOnCancellation(CancelHandler(call, 0.toByte()))
                call.c(ResumeCallback(continuation, tracker, 4.toByte()))
            }
        } finally {
            // This runs whether the call succeeds, fails or is cancelled, so a finished request
            // leaves no pending task, and a task already running is not interrupted.
            cancelJob.cancel(false)
        }
    }

    companion object {
        /** The ID-API's address, as BackendUrls.idApi gives it when the client is made. */
        val defaultBaseUrl: ar2
            get() = zq2(okhttp3.HttpUrl.get(BackendUrls.idApi).newBuilder()).c()

        val requestTimeout: Duration = 5.seconds

        val jsonMediaType: MediaType = es0.M("application/json")

        val scheduler = lazy(LazyInitializer(18.toByte()))
    }
}
