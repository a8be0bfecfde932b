package unnamed

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlinx.coroutines.flow.first

/*
 * What the fragments of other versions of the tunnel code call (ConnectCoroutine, FlagSetterLambda,
 * DelayedTaskRunner, ConnectionProbe, StatusPoller, ConnectionRetryLoop, TunnelActivator and the
 * continuation frames of the app's client). Nothing constructs those fragments. Where this version
 * has the same thing, the name leads to it; a step this version does not have fails with
 * [FragmentCalls.missing].
 */

object FragmentCalls {
    /** A step of another version of the tunnel code that this version does not have. */
    @JvmStatic
    fun missing(what: String): Nothing =
        throw UnsupportedOperationException("$what belongs to another version of the tunnel code")
}

/** The activation failure of a connect that failed inside the SDK. */
val VpnConnectionManager.Companion.internalActivationFailure: TunnelsServiceError
    get() = TunnelErrors.activationFailed()

/** Ends the connect [requestId] with [error]: logged, and the request counts as handled. */
fun VpnConnectionManager.finishConnection(requestId: Long, options: ServerSettings, action: ConnectionAction, error: EngineError) {
    logger.log(LogLevel.WARN, "connect: " + action.name.lowercase() + " failed (" + error.message + ")")
    markHandled(requestId)
}

/** The connect of another version: a route with a session, through the node's source. */
suspend fun VpnConnectionManager.connect(route: NetworkRoute, session: ConnectionSession, previous: ConnectionSession?, node: NodeSource, attemptId: Long): Unit =
    FragmentCalls.missing("connect(route, session)")

/** Ends the attempt [attemptId] of another version. */
suspend fun VpnConnectionManager.disconnect(attemptId: Long, node: NodeSource) {
    logger.log(LogLevel.INFO, "attempt $attemptId: ended")
}

/** The manager's log under the name the retry loop writes to. */
val VpnConnectionManager.eventLog: EventLogWriter
    get() = EventLogWriter(logger)

class EventLogWriter(private val logger: NativeLibEntry) {
    fun write(level: LogLevel, text: String) = logger.log(level, text)
}

/** Where another version's connect takes its node from. */
interface NodeSource

/** Another version's connection session. */
interface ConnectionSession

/** Another version's engine owner, which watches the engines of a module. */
interface EngineManager {
    suspend fun watchEngines(target: ModuleDescriptor, enabled: Boolean)
}

/** The session's settings under the name a delayed task runs them by. */
val TunnelManager.settings: FragmentSettings
    get() = FragmentSettings

object FragmentSettings {
    suspend fun execute(arg: Int): Any? = FragmentCalls.missing("settings.execute")
}

/** The controller's engine module as another version drove it: its DNS and whether it is ready. */
class EngineModule(private val controller: HopChain) {
    /** Applies the controller's DNS again. */
    suspend fun refresh() {
        controller.updateDns(controller.dnsConfig)
    }

    /** Points the engines' resolver at [server] ("" for the preset one). */
    suspend fun setDnsServer(server: String) {
        if (server.isEmpty()) controller.engine.usePresetResolver() else controller.engine.setResolver(server)
    }

    /** Whether the interface is bound to a hop. */
    fun isReady(): Boolean = controller.binding != null
}

val HopChain.module: EngineModule
    get() = EngineModule(this)

/** A hop's session of another version (its lock and state) that a restart waits on. */
class SessionRequestState(@JvmField val id: String)

/** A bound session's binder under the name the API forwarding reads it by. */
val TunnelSession.binder: IDvpnTunnel
    get() = service

/** Runs an API request in the VPN service; its answer comes to [callback]. */
fun IDvpnTunnel.query(request: String, callback: IDvpnApiCallback) = executeApiRequest(request, callback)

/** Keeps [value] under [key] with the VPN service. */
fun IDvpnTunnel.submit(key: String, value: String) = setProperty(key, value)

/** A source another version loaded lazily (nothing reads it). */
class SourceSpec

/** Holds another version's producer task. */
class ProducerHolder(@JvmField val kind: Int) {
    @JvmField
    var task: Any? = null
}

/* Types that other versions' continuation frames and fragments hold (nothing reads them). */
interface CallbackHandle

interface CollectorHandle

interface LockHandle

interface PacketBuffer

interface StreamCursor

interface SinkHandle

interface TunnelEngine

interface TunnelListener

interface TunnelHandle

/** Another version's restart of the session: the tunnel it brought up and who listens to it. */
class TunnelRestartState {
    @JvmField
    var activeTunnel: Any? = null

    @JvmField
    var listener: Any? = null
}

/** A text a screen shows, as a function reference writes it (VpnFunctionDispatcher kind 2). */
class MutableStringHolder {
    @JvmField
    val text = kotlinx.coroutines.flow.MutableStateFlow("")
}

/** Waits until the service is down (idle or failed), as another version's stop watcher did. */
suspend fun TunnelConnection.awaitServiceDown() =
    binding.service.tunnelState().first { it == io.fenvetra.dvpnsdk.tunnel.internal.service.Disconnected || it is io.fenvetra.dvpnsdk.tunnel.internal.service.Failed }

/** The generation of the latest stop, under the name another version's stop watcher compares. */
val TunnelConnection.connectCount: Int
    get() = stopGeneration

/** Another version's store of the controller (its database); not in this version. */
val HopChain.store: FragmentStore
    get() = FragmentStore

object FragmentStore {
    fun database(): FragmentDatabase = FragmentCalls.missing("the controller's store")
}

interface FragmentDatabase {
    fun transact(update: StoreUpdate)
}

/** An update of another version's store: the key and its count. */
class StoreUpdate(@JvmField val database: FragmentDatabase, @JvmField val key: String, @JvmField val count: Int)

/** Another version's record of one tunnel: its id and name, state, node, detail, node type, time, and who waits on its start. */
class Tunnel(@JvmField val id: String, @JvmField val name: String) {
    @JvmField
    var status: Enum<*> = ProtectionStatus.NotProtected

    @JvmField
    var node: String? = null

    @JvmField
    var detail: String? = null

    @JvmField
    var protocol: ConnectionProtocol? = null

    @JvmField
    var timestamp: java.time.Instant? = null

    @JvmField
    var deferred: kotlinx.coroutines.CompletableDeferred<TunnelsServiceError?>? = null

    @JvmField
    var started: Boolean = false

    @JvmField
    var label: String? = null
}

/** A tunnel record as ConfigCodec writes it. */
@kotlinx.serialization.Serializable
data class ConnectionStateRecord(
    val id: String,
    val status: String,
    val node: String?,
    val detail: String?,
    val protocol: String?,
    val timestamp: Long?,
)

/* The states of another version's session (ActionInvoker kind 18). */
object SessionFinished

object SessionStopped

/** Another version's watchdog of the session; this version has none. */
object SessionWatchdog {
    fun stop() {}

    fun reset() {}
}
