// Stand-in for the HTTP client library pieces that SettledSessionsCollector.connectClient uses (its config, transport,
// header checks, session and mirror lookup), written from that one caller on top of OkHttp; called members only.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.Continuation

/** A client's settings; the transport is built once [readiness] completes. */
class MirroredClientConfig(
    @JvmField val url: String?,
    @JvmField val identifier: String,
    @JvmField val settings: Any?,
    @JvmField val executors: ClientExecutors,
    @JvmField val mirrors: MirrorSet,
) {
    @JvmField val readiness = CompletableDeferred<Unit>()
}

class ClientExecutors(@JvmField val dispatcher: CoroutineDispatcher)

/** Mirror hosts of the client's host; [preferMirrors] is read under [lock]. */
class MirrorSet(@JvmField val hosts: List<String>) {
    @JvmField val lock = Any()
    @JvmField var preferMirrors = false
    fun hasMirrors(): Boolean = hosts.isNotEmpty()
}

/** A request: its URL and the headers sent with it. */
class TransportRequest(@JvmField val url: String?, @JvmField val headers: Map<*, *>)

/** Sends requests with OkHttp on [dispatcher]; [extras] are the headers every request carries. */
class HttpTransport(private val extras: Map<*, *>, private val identifier: String, @JvmField val dispatcher: CoroutineDispatcher) {
    private val client = OkHttpClient()

    fun newRequest(url: String?): TransportRequest = TransportRequest(url, extras)

    suspend fun send(request: TransportRequest): Int = withContext(dispatcher) {
        val builder = Request.Builder().url(request.url!!).header("User-Agent", identifier)
        for ((name, value) in request.headers) builder.header(name.toString(), value.toString())
        client.newCall(builder.build()).execute().use { it.code() }
    }

    class Factory {
        fun create(options: TransportOptions, extras: Map<*, *>, identifier: String, settings: Any?, dispatcher: CoroutineDispatcher) =
            HttpTransport(extras, identifier, dispatcher)
    }

    companion object {
        @JvmField val factory = Factory()
    }
}

/** Header names must be tokens and values must hold no line breaks. */
object HeaderChecks {
    fun validate(headers: Map<*, *>) {
        for ((name, value) in headers) {
            val n = name.toString()
            require(n.isNotEmpty() && n.all { it in '!'..'~' && it != ':' }) { "bad header name: $n" }
            require(value.toString().none { it == '\r' || it == '\n' }) { "bad value for header $n" }
        }
    }
}

/** A client connection: sends the request to the config's URL, or to that URL on another host. */
class ClientSession(
    private val config: MirroredClientConfig,
    private val transport: HttpTransport,
    @JvmField val observer: SessionObserver,
    @JvmField val context: SessionContext,
) {
    suspend fun connect(host: String? = null): Any? {
        val url = config.url!!
        val target = if (host == null) url else url.toHttpHost(host)
        return transport.send(transport.newRequest(target))
    }

    fun log(message: String) = context.logger.log(message)

    private fun String.toHttpHost(host: String): String = okhttp3.HttpUrl.get(this).newBuilder().host(host).build().toString()
}

/** Kind 0 tries the mirrors before the main host, kind 1 the main host before the mirrors; the first answer wins. */
class MirrorLookup(
    private val session: ClientSession,
    private val config: MirroredClientConfig,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val hosts: List<String?> = if (kind == 0) config.mirrors.hosts + null else listOf(null) + config.mirrors.hosts
        var failure: Exception? = null
        for (host in hosts) {
            try {
                return session.connect(host)
            } catch (e: java.io.IOException) {
                failure = e
            }
        }
        throw failure!!
    }
}
