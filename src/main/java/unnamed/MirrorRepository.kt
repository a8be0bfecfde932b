package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The SDK's request channels' owner: sends to the primary [baseUrl] or through the [router]'s
 * mirrors on [binding]'s client, and keeps the mirror list fresh through [cache].
 */
class MirrorRepository(
    val baseUrl: HttpUrl,
    val timeout: Long,
    val agent: String,
    val listener: Any?,
    val cachePolicy: CachePolicy,
    val router: MirrorRouter,
    val binding: HttpBinding,
    val cache: MirrorListCache,
    val settings: MirrorSettings,
    val logger: LogSink,
) : RouterConfig {
    override val mirrors: MirrorPool get() = router
    override val clock = RouterConfig.Clock()
    override val primaryEndpoint: HttpUrl get() = baseUrl
    override val silenceTimeout: Duration get() = settings.silenceTimeout
    override val primaryHealth: CachePolicy get() = cachePolicy

    override fun log(message: String) = logger.log(LogLevel.DEBUG, "http", message)

    override fun mirrorEndpoint(route: MirrorRoute, primary: HttpUrl): HttpUrl = EndpointUtils.applyEndpoint(route, primary)

    override suspend fun call(target: EndpointTarget, channel: TypedChannel, endpoint: HttpUrl, signal: StopGate, timeout: Duration): CallResult {
        // The app hands its device token store to the SDK as the config's listener.
        val prepared = PreparedRequest.DEFAULT.sendRequest(channel.request, channel.outcomeHolder.headers, agent, listener as? DeviceTokenStore, settings.ioDispatcher)
            as PreparedRequest? ?: return IoFailureResult(IOException("the request has a header that cannot be sent"))
        val request = prepared.buildRequest(endpoint).build()
        return HttpCalls.execute(binding.http.client, request, timeout.inWholeMilliseconds, signal, null, MAX_BODY_BYTES)
    }

    companion object {
        /** The largest answer body the SDK reads: 4 MiB. */
        const val MAX_BODY_BYTES = 4L shl 20
    }
}

/** The dispatchers, clock and limits of the mirror machinery. */
class MirrorSettings {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val workDispatcher: CoroutineDispatcher = Dispatchers.Default
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val timeSource = kotlin.time.TimeSource.Monotonic

    /** How long one mirror search may take. */
    val searchTimeout: Duration = 20.seconds

    /** How long a channel waits for a first sign of an endpoint before it looks further. */
    val silenceTimeout: Duration = 4.seconds

    /** How long a primary that answered well is trusted. */
    val cacheDuration: Duration = 60.seconds

    /** The paths whose mirror list is being fetched. */
    val selectionPolicy = MirrorRegistry()
}

/** The client that the SDK's requests go out on; [kind] tells the merged bindings apart. */
class HttpBinding(val http: MirrorHttp, val kind: Byte)

/** Fetches the mirror list from the primary backend itself. */
class OriginFetcher(val http: MirrorHttp, val baseUrl: HttpUrl, val agent: String, val timeout: Long, val logger: LogSink)

/** The hooks of the mirror client, looked up when first needed; [kind] tells the merged lambdas apart. */
class ClientHooks(val holder: Holder, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = holder.first
}

/** Starts a fresh mirror search and a refresh of the cached mirror list. */
class RefreshTask(val repository: MirrorRepository, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        repository.router.invalidateSearch()
        repository.cache.refreshIfEnabled()
        return Unit
    }
}
