package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The state of an SDK channel, in one of three roles: an HTTP session (its [baseClient], one client
 * per SNI route in [clientCache], the calls in flight), a dispatch context's settings ([scope],
 * [settings], [period]), or a socket's state ([stateHolder]).
 */
class ChannelState() {
    @JvmField
    var baseClient: HttpClient? = null

    @JvmField
    val clientCache = ConcurrentHashMap<Any, Any>()

    /** The calls in flight; closing the session cancels them. */
    @JvmField
    val calls = CopyOnWriteArrayList<okhttp3.Call>()

    @JvmField
    var scope: ServiceScope? = null

    @JvmField
    var settings: RetrySettings? = null

    @JvmField
    var period: Long = 0

    @JvmField
    var stateHolder: Any? = null

    /** The dispatcher this session's calls run on, when it has one of its own. */
    @JvmField
    var dispatcher: Dispatcher? = null

    constructor(baseClient: HttpClient) : this() {
        this.baseClient = baseClient
    }

    constructor(scope: ServiceScope, settings: RetrySettings, period: Long) : this() {
        this.scope = scope
        this.settings = settings
        this.period = period
    }

    /** The session's client, as the route clients are built from it. */
    val client: HttpClient? get() = baseClient

    /** A new client for [route] with the TLS settings of [config]. */
    fun createClient(route: TypedEntry, config: TlsConfig): HttpClient =
        (SwitchLambda(config, this, 19.toByte()) as (Any?) -> Any?).invoke(route) as HttpClient

    /** Cancels the calls in flight. */
    fun clear() {
        for (call in calls) call.cancel()
        calls.clear()
    }
}

/** The coroutine scope a service's dispatch runs in. */
interface ServiceScope : kotlinx.coroutines.CoroutineScope

/** How a dispatch context retries its work. */
interface RetrySettings

/** The TLS settings of a route's client. */
class TlsConfig(val socketFactory: javax.net.ssl.SSLSocketFactory, val trustManager: javax.net.ssl.X509TrustManager)

/** Registers each call it gets with the session, so closing the session cancels it. */
class TransportLambda(val channel: ChannelState, val client: MirrorHttp, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(call: Any?): Any? {
        channel.calls.add(call as okhttp3.Call)
        return Unit
    }
}
