package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.IBinder
import android.os.RemoteException
import io.fenvetra.dvpnsdk.tunnel.TunnelActivationError
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceException
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connected
import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState
import io.fenvetra.dvpnsdk.tunnel.internal.service.Disconnected
import io.fenvetra.dvpnsdk.tunnel.internal.service.Failed
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import java.util.concurrent.atomic.AtomicLong

/*
 * The app's client of the VPN service (DvpnService in its own process): it binds the service,
 * hears its states, events and notices (through ObfuscatedHolder's tunnel-client role), and sends
 * it the connection's commands (the CONNECT intent, the binder's calls, the DISCONNECT broadcast).
 */

/** The service's binder as the client holds it while bound; [lastSequence] and [counterFlow] follow its published states. */
class TunnelSession(@JvmField val service: IDvpnTunnel) : SessionHandle {
    /** The sequence of the last state applied; only newer ones are. */
    @JvmField
    var lastSequence = -1L

    /** The highest exit command the service has handled (only moves up). */
    @JvmField
    val counterFlow = MutableStateFlow(0L)

    /** The lock a lease holds while a block uses this session. */
    @JvmField
    val mutex = Mutex()

    /* Another version's session state and its job (ActionInvoker kind 18 stops them). */
    @JvmField
    val state = MutableStateFlow<Any?>(null)

    @JvmField
    var job: kotlinx.coroutines.Job? = null

    fun onStop() = SessionWatchdog.stop()

    /** The state is published through [state] itself; nothing else follows it in this version. */
    fun publish() {}
}

/**
 * The client of the VPN service. [context] and [component] name the service to start and bind;
 * [statusFlow] is the service's last state, [events] what it reports, [notices] the answers to
 * the client's starts.
 */
class TunnelController(
    @JvmField val context: Context,
    @JvmField val component: ComponentName,
    @JvmField val logger: AppLogger,
    @JvmField val scope: CoroutineScope,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    @JvmField
    val lock = Any()

    val activeSession = MutableStateFlow<TunnelSession?>(null)

    val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val notices = MutableSharedFlow<ResultDto>(extraBufferCapacity = 16)

    val statusFlow = MutableStateFlow<ConnectionState>(Disconnected)

    val detailsFlow = MutableStateFlow(DeviceConditions.DEFAULT)

    /** The service's state under the name the connection gives it. */
    val connectionState: StateFlow<ConnectionState> get() = statusFlow

    /** The last connect request sent, which a restart with new rules repeats. */
    @Volatile
    var lastRequest: ServerSettings? = null

    private var connection: ServiceConnection? = null
    private val attemptIds = AtomicLong()

    /** Starts the service (kind 21 of SuspendTaskLambda does the same for the merged code). */
    @JvmField
    val starter = TunnelStarter(this)

    /** The binding under the name the controller's restore checks read. */
    @JvmField
    val service = this

    fun log(level: LogLevel, text: String) = logger.log(level, "tunnel", text)

    /** A message of the service for the app: only logged, as nothing else is sent that way. */
    fun handleMessage(session: TunnelSession, text: String) {
        log(LogLevel.DEBUG, "a message of the VPN service: " + text.length + " chars")
    }

    /** The answer to a start of this client (a ResultDto): handed to whoever waits for it. */
    fun handleNotice(session: TunnelSession, text: String) {
        val notice = TunnelJson.decodeOrNull(ResultDto.serializer(), text)
        if (notice == null) {
            log(LogLevel.WARN, "a notice of the VPN service cannot be read")
            return
        }
        notices.tryEmit(notice)
    }

    /** Whether the service is running (an entry in the system's list of running services). */
    fun isRunning(): Boolean = activeSession.value != null

    /** Whether the service holds a connection or is making one. */
    fun isTunnelActive(): Boolean {
        val state = statusFlow.value
        return state != Disconnected && state !is Failed
    }

    /**
     * Binds the service without starting it: with flags 0 the binding attaches once the service
     * runs, and the session becomes active when it does.
     */
    suspend fun attach() {
        synchronized(lock) {
            if (connection != null) return
            val conn = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, binder: IBinder) = onBound(binder)

                override fun onServiceDisconnected(name: ComponentName?) = onUnbound()
            }
            connection = conn
            val bound = context.bindService(Intent(BIND_ACTION).setComponent(component), conn, 0)
            if (!bound) log(LogLevel.WARN, "the VPN service cannot be bound")
        }
    }

    fun onBound(binder: IBinder) {
        val service = binder.queryLocalInterface(IDvpnTunnelProxy.DESCRIPTOR) as? IDvpnTunnel ?: IDvpnTunnelProxy(binder)
        val session = TunnelSession(service)
        val listener = ObfuscatedHolder(this, session, 9.toByte())
        synchronized(lock) { activeSession.value = session }
        try {
            service.registerCallback(IDvpnTunnelCallbackStub(listener))
        } catch (e: RemoteException) {
            log(LogLevel.WARN, "the VPN service cannot take the client's callback")
        }
    }

    fun onUnbound() {
        synchronized(lock) { activeSession.value = null }
        log(LogLevel.INFO, "the VPN service is gone")
    }

    /** Reads the bound service's state (its status call) and applies it as if the service had sent it. */
    suspend fun applyStatus() {
        val session = activeSession.value ?: return
        val text = try {
            withContext(dispatcher) { session.service.status() }
        } catch (e: RemoteException) {
            return
        }
        ObfuscatedHolder(this, session, 9.toByte()).onState(text)
    }

    /** Waits for the bound service (binding it first). */
    suspend fun awaitConnection(): TunnelSession {
        attach()
        return activeSession.filterNotNull().first()
    }

    /**
     * Asks the service to connect: no VPN consent is PermissionDenied, a start the system refuses
     * (the app is not allowed a foreground service now) is StartingFailed("FOREGROUND").
     */
    suspend fun connect(request: ServerSettings) {
        if (VpnService.prepare(context) != null) throw TunnelsServiceException(TunnelsServiceError.PermissionDenied)
        val encoded = ConnectionStateCodec.encodeServerSettings(request)
        try {
            withContext(Dispatchers.Main) { starter.start(encoded) }
        } catch (e: IllegalStateException) {
            throw foregroundRefused(e)
        } catch (e: SecurityException) {
            throw foregroundRefused(e)
        }
        lastRequest = request
        attach()
    }

    private fun foregroundRefused(e: RuntimeException) = TunnelsServiceException(
        TunnelsServiceError.ActivationFailed(TunnelActivationError.StartingFailed("FOREGROUND", ErrorText.describe(e), false)),
    )

    /** Stops the connection: through the binder while bound, else by the broadcast the notification sends. */
    suspend fun disconnect() {
        val session = activeSession.value
        if (session != null) {
            try {
                withContext(dispatcher) { session.service.handleCommand("app") }
                return
            } catch (e: RemoteException) {
                log(LogLevel.WARN, "the VPN service cannot be reached; it is told by broadcast")
            }
        }
        context.sendBroadcast(Intent(DISCONNECT_ACTION).setPackage(context.packageName))
    }

    /**
     * Runs [action] (a call that queues an exit command and gives its id) on the bound service
     * and waits until the service has handled that command. [label] names it in the log.
     */
    suspend fun disconnect(label: String, action: (Any?) -> Any?) {
        val session = awaitConnection()
        val id = try {
            withContext(dispatcher) { action.invoke(session.service) as Long }
        } catch (e: RemoteException) {
            log(LogLevel.WARN, "$label: the VPN service cannot be reached")
            return
        }
        if (id == 0L) {
            log(LogLevel.WARN, "$label: the VPN service refused the request")
            return
        }
        val handled = combine(session.counterFlow, activeSession) { counter, current ->
            if (counter >= id) true else if (current !== session) false else null
        }.filterNotNull().first()
        if (!handled) log(LogLevel.WARN, "$label: the VPN service went away before handling the request")
    }

    /** Adds or switches the exit: the request for [exit] goes through the running entry. */
    suspend fun addExit(exit: LastExit, snap: PlacesSnapshot) =
        disconnect("add", StringAction(ConnectionStateCodec.encodeServerSettings(connectRequest(exit, snap)), 20.toByte()))

    suspend fun removeExit() = disconnect("remove", CodeAction(17.toByte()))

    /** Keeps the settings' places with the service (its properties), for the app to read back. */
    suspend fun applyPlaces(snap: PlacesSnapshot) {
        val session = activeSession.value ?: return
        val keys = snap.places.joinToString(",") { it.key().label }
        try {
            withContext(dispatcher) { session.service.setProperty(PLACES_PROPERTY, keys) }
        } catch (e: RemoteException) {
            log(LogLevel.WARN, "the VPN service cannot take the places")
        }
    }

    /**
     * Connects again with the last request and [rules] (null keeps its rules):
     * NoStoredConfiguration when no request was made here.
     */
    suspend fun startTunnel(rules: RulesConfig?) {
        val request = lastRequest
            ?: throw TunnelsServiceException(TunnelsServiceError.NoStoredConfiguration)
        connect(request.copy(rules = rules ?: request.rules))
    }

    /** Forgets a failure the service left: its notice goes, and the state shows idle. */
    fun dismiss() {
        NotificationHelper(context).manager.cancel(FailureNotices.FAILURE_NOTICE_ID)
        synchronized(lock) {
            if (statusFlow.value is Failed) statusFlow.value = Disconnected
        }
    }

    /**
     * Runs an API request through the VPN service's own client (its sockets bypass the tunnel)
     * and gives its answer, or Timeout after [waitMs].
     */
    suspend fun waitForSession(encoded: String, waitMs: kotlin.time.Duration): ServiceResult {
        val session = activeSession.value ?: return ServiceResult.Timeout
        val answer = CompletableDeferred<String>()
        val callback = DvpnApiCallbackStub(ActionDispatcher(answer, 15))
        try {
            withContext(dispatcher) { session.service.executeApiRequest(encoded, callback) }
        } catch (e: RemoteException) {
            return ServiceResult.Failure(ApiJson.json.encodeToString(ErrorBody.serializer(), ErrorBody(kind = "OTHER")))
        }
        val text = withTimeoutOrNull(waitMs) { answer.await() } ?: return ServiceResult.Timeout
        return ServiceResult.Failure(text)
    }

    /* What the client's older continuation frames re-enter (MutexLockContinuation, ExceptionContinuation, SuspendingInvokeState, VerifyConnectedContinuation). */

    /** Restarts the tunnel with its request (another version's restart under a session lock). */
    suspend fun performRestart(key: String?, state: SessionRequestState?) = startTunnel(null)

    /** A start that failed: logged. */
    suspend fun handleStartFailure(error: RuntimeException?) {
        log(LogLevel.WARN, "the start failed (" + (error?.let { ErrorText.describe(it) } ?: "?") + ")")
    }

    /** Forgets a failed state the service left. */
    suspend fun clearStatus() = dismiss()

    /** Whether the service reports a connection. */
    suspend fun verifyConnected(): Boolean = statusFlow.value is Connected

    /** A new id for a start whose answer comes as a notice. */
    fun nextAttempt(): String = "attempt-" + attemptIds.incrementAndGet()

    companion object {
        const val BIND_ACTION = "io.fenvetra.dvpnsdk.tunnel.action.BIND"
        const val DISCONNECT_ACTION = "io.fenvetra.dvpnsdk.tunnel.action.DISCONNECT"
        const val PLACES_PROPERTY = "places"
    }
}

/** The client under the name the VPN service's callback holder gives it. */
typealias TunnelClient = TunnelController

/** What the app's binding to the service holds: the client, and the service's state through it. */
class TunnelStore(@JvmField val client: TunnelClient) {
    @JvmField
    val controller: TunnelClient = client

    fun tunnelState(): StateFlow<ConnectionState> = client.statusFlow
}

/** Starts the VPN service for a connect request (the CONNECT intent with the request's JSON). */
class TunnelStarter(@JvmField val target: TunnelClient) {
    fun start(request: String) {
        val context = target.context
        val intent = Intent("io.fenvetra.dvpnsdk.tunnel.action.CONNECT")
            .setComponent(target.component)
            .putExtra("io.fenvetra.dvpnsdk.tunnel.extra.REQUEST", request)
        if (context.startForegroundService(intent) == null) {
            ServiceFailures.fail("the app's manifest declares no such VPN service")
        }
    }
}

/** How a start of the service failed. */
object ServiceFailures {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** A bound session's binder, for a query of one of its properties. */
class NodeClient(@JvmField val connection: TunnelSession)

class NodeQuery(@JvmField val key: String)

/** The service's property [key] (the binder's getProperty). */
fun IDvpnTunnel.query(key: String): String? = getProperty(key)

/** The binder call that adds an exit (kind 20: sendRequest with the request's JSON). */
class StringAction(@JvmField val text: String, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(service: Any?): Any? = (service as IDvpnTunnel).sendRequest(text)
}

/** The binder call that removes the exit (kind 17: a new request id). */
class CodeAction(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(service: Any?): Any? = (service as IDvpnTunnel).nextRequestId()
}

/** How an API request through the VPN service went: answered (its ErrorBody text), or no answer in time. */
sealed class ServiceResult {
    object Success : ServiceResult()

    object Timeout : ServiceResult()

    class Failure(@JvmField val message: String) : ServiceResult()
}

/** The answer of a forwarded request: a response, an API error, or refused by the service. */
sealed class RequestOutcome {
    class SuccessOutcome(@JvmField val value: ResponseData) : RequestOutcome()

    class ErrorOutcome(@JvmField val error: Throwable) : RequestOutcome()

    object Refused : RequestOutcome()

    companion object {
        @JvmStatic
        fun success(response: ResponseData): RequestOutcome = SuccessOutcome(response)

        @JvmStatic
        fun failure(error: Throwable): RequestOutcome = ErrorOutcome(error)
    }
}

/** An event of the VPN service, as it sends it (ServiceNotifier.encode). */
@Serializable
data class TunnelEventDto(
    val type: String,
    val value: String? = null,
    val flag: Boolean = false,
    val extraFlag: Boolean = false,
    val details: JsonElement? = null,
)

/* The service's events as the app hears them. */
object ExitServerLost : TunnelEvent

/** The device's standing that the service heard of from the backend, under the codes ApiError.notice gives. */
@Suppress("EnumEntryName")
enum class DeviceNotice { deviceNotEnrolled, banned, appInactive }

/** The service heard that the device's standing is [state]. */
data class DeviceStateChanged(@JvmField val state: DeviceNotice) : TunnelEvent

object ConnectionDropped : TunnelEvent

object PermissionRevoked : TunnelEvent

/** The entry does not answer; [flag]: a server the user picked. */
data class ServerNotResponding(@JvmField val flag: Boolean) : TunnelEvent

data class ReconnectFailed(@JvmField val exit: HopInfo) : TunnelEvent

data class ExitNotRestored(@JvmField val exit: HopInfo) : TunnelEvent

/** The exit does not answer; [flag]: a server the user picked, [extraFlag]: another is tried. */
data class ExitServerNotResponding(@JvmField val flag: Boolean, @JvmField val extraFlag: Boolean, @JvmField val exit: HopInfo) : TunnelEvent

/** The lock of a session and its handle, held while a block uses the session. */
class SessionLease(@JvmField val mutex: Mutex, @JvmField val handle: SessionHandle)

/* The client's queued work (TunnelWorker) and its commands. */
class AcquireSessionCommand(@JvmField val deferred: CompletableDeferred<SessionLease?>)

class FlushCommand(@JvmField val deferred: CompletableDeferred<Unit>)

class QueryCommand(@JvmField val deferred: CompletableDeferred<Any?>)

class SendCommand(@JvmField val message: OutgoingMessage, @JvmField val deferred: CompletableDeferred<Unit>)

/** An API request for the VPN service to run: its id, the place it is for, its name and its body. */
class TunnelRequest(@JvmField val id: String, @JvmField val target: LastExit, @JvmField val name: String, @JvmField val payload: RequestPayload)

/** What a query gives when the worker takes no more commands. */
object EmptyQueryResult

/** The target of a request under the name the worker's holder gives it. */
typealias RequestTarget = LastExit

/**
 * Serves the client's commands one at a time: a lease of the bound session, a flush, a query of
 * the service's state, a message (logged) and an API request through the service.
 */
class TunnelWorker(@JvmField val client: TunnelClient) {
    @JvmField
    val commands = Channel<Any>(Channel.UNLIMITED)

    fun start() = client.scope.launch {
        for (command in commands) {
            when (command) {
                is AcquireSessionCommand -> command.deferred.complete(client.activeSession.value?.let { SessionLease(it.mutex, it) })
                is FlushCommand -> command.deferred.complete(Unit)
                is QueryCommand -> command.deferred.complete(client.statusFlow.value)
                is SendCommand -> {
                    client.log(LogLevel.DEBUG, "a message for the VPN service is dropped: nothing takes it")
                    command.deferred.complete(Unit)
                }
                is RequestCommand -> {
                    val request = command.request as TunnelRequest
                    val text = ApiJson.json.encodeToString(RequestPayload.serializer(), request.payload)
                    val result = client.waitForSession(text, RequestForwarder.TIMEOUT)
                    command.deferred.complete(if (result is ServiceResult.Failure) result.message else RequestResults.unavailable())
                }
            }
        }
    }
}

/** The connect request for [exit] with the settings' node types and kill switch. */
fun connectRequest(exit: LastExit, snap: PlacesSnapshot): ServerSettings = ServerSettings(
    targetOf(exit),
    (snap.protocols() as Set<*>).filterIsInstance<ConnectionProtocol>(),
    RulesConfig(),
    3,
    snap.tvKillSwitch,
    exit.details().label,
)

/** Where a place connects to. */
fun targetOf(place: LastExit): ConnectionTarget = when (place) {
    is CountryLocationTarget -> CountryId(place.countryCode)
    is CityLocationTarget -> CityTarget(place.id)
    is ServerLocationTarget -> ServerTarget(place.id)
    else -> AnyTarget
}

/** Whether the home IP is shown: only while no tunnel carries the traffic (idle or failed without holding it). */
fun allowsHomeIp(state: ConnectionState): Boolean =
    state == Disconnected || (state is Failed && !state.holdsTunnel)

/** The server a hop names, with the chosen server's city and region when it is that one. */
fun exitInfoOf(hop: HopInfo, place: ServerLocationTarget?): ServerInfo {
    val chosen = place?.takeIf { it.id == hop.serverId }
    val info = ServerInfo(
        hop.serverName, hop.protocol, hop.countryCode ?: chosen?.countryCode, hop.city ?: chosen?.name,
        chosen?.region, hop.latitude, hop.longitude, hop.load,
    )
    info.id = hop.serverId
    return info
}

/** The settings a failure was seen with, for the log (node types and kill switch, no places). */
fun snapshotKey(snap: PlacesSnapshot): String =
    "protocols=" + (snap.protocols() as Set<*>).joinToString(",") + " killSwitch=" + snap.tvKillSwitch

/** The settings' places (the recent ones). */
@Suppress("UNCHECKED_CAST")
val VpnSettings.places: List<LastExit>
    get() = recents as List<LastExit>

/** The request's kill switch: traffic stays blocked when every try fails. */
val ServerSettings.killSwitch: Boolean
    get() = blockOnFailure

/** The hop's place as the connection's Plus check asks the catalogue of it (plusOnlyCountry): its country. */
val HopInfo.endpoint: String?
    get() = countryCode

/** What a transport is asked to connect with (the forwarder hands it on unread). */
class ConnectOptions

/** The routing rules a restart applies with the settings: the settings keep no routing rules, so these are the defaults. */
fun rulesOf(settings: VpnSettings): RulesConfig = RulesConfig()
