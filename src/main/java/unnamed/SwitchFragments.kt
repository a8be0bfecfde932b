package unnamed

import java.time.Instant
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/*
 * What the connect-or-switch loop of another version (TunnelSwitchCoroutine) calls on the manager,
 * as in TunnelFragments.kt: where this version has the same thing, the name leads to it; a step
 * this version does not have fails with [FragmentCalls.missing].
 */

/** The session's watchdog; this version has none. */
val VpnConnectionManager.watchdog: SessionWatchdog
    get() = SessionWatchdog

/** The time a connection is stamped with. */
val VpnConnectionManager.clock: () -> Instant
    get() = { Instant.now() }

/** The engine reports queued while the tunnel changes. */
val VpnConnectionManager.pendingEvents: ConcurrentLinkedQueue<EngineReport>
    get() = deadReasons

/** The signal of a queued engine report. */
val VpnConnectionManager.eventChannel: Channel<Unit>
    get() = probeChannel

/** The scope that work tied to the connection runs in. */
var VpnConnectionManager.connectScope: CoroutineScope?
    get() = commandScopeOverride
    set(value) {
        commandScopeOverride = value
    }

/** Whether traffic passes or is held, as another version kept it. */
val VpnConnectionManager.trafficGate: TrafficGate
    get() = FragmentCalls.missing("the traffic gate")

class TrafficGate(@JvmField var mode: TrafficMode) {
    fun setMode(mode: TrafficMode) {
        this.mode = mode
    }
}

val VpnConnectionManager.activeTunnel: TunnelImplementation?
    get() = FragmentCalls.missing("the active tunnel")

/** The engine's in-place switch of another version; [delegate] takes its requests. */
class EngineSwitcher(@JvmField val delegate: Any?)

val VpnConnectionManager.switcher: EngineSwitcher
    get() = FragmentCalls.missing("the engine's in-place switch")

val VpnConnectionManager.transportOverride: Any?
    get() = FragmentCalls.missing("the transport override")

val ServerSettings.defaultTransport: Any?
    get() = FragmentCalls.missing("the default transport")

/** The profile a dropped request reconnects with: the request itself. */
val ServerSettings.profile: ServerSettings
    get() = this

suspend fun VpnConnectionManager.trySwitch(requestId: Long, options: ServerSettings, from: ModuleData): ConnectOutcome? =
    FragmentCalls.missing("trySwitch")

suspend fun VpnConnectionManager.connectTo(requestId: Long, options: ServerSettings, target: ModuleData, attempts: AttemptState): ConnectOutcome? =
    FragmentCalls.missing("connectTo")

suspend fun VpnConnectionManager.connectFresh(
    requestId: Long,
    options: ServerSettings,
    action: ConnectionAction,
    droppedAt: Instant?,
    attempts: AttemptState,
): ConnectOutcome = FragmentCalls.missing("connectFresh")

suspend fun VpnConnectionManager.runSession(requestId: Long, options: ServerSettings, info: SessionInfo, target: ModuleData?): SessionEnd =
    FragmentCalls.missing("runSession")

fun VpnConnectionManager.setRequest(request: Any?, requestId: Long): Unit = FragmentCalls.missing("setRequest")

val VpnConnectionManager.stateStore: StateStore
    get() = FragmentCalls.missing("the state store")

fun VpnConnectionManager.onConnected(endpoint: NamedEndpoint): Unit = FragmentCalls.missing("onConnected")

/** Where another version published its tunnel events. */
interface TunnelEventSink {
    fun publish(event: TunnelEvent)

    fun post(event: TunnelEvent)
}

val VpnConnectionManager.statusSink: TunnelEventSink
    get() = FragmentCalls.missing("the status sink")

/*
 * What the entry switch of another version (EntrySwitchLambda) reads and calls: the connection it
 * switches, the tunnels it drives, and the manager's steps of that version.
 */

/** A candidate entry: its server, name and credentials. */
class EntryCandidate(@JvmField val server: ServerNode, @JvmField val name: String, @JvmField val credentials: Any?)

/** A connected request's status: credentials, the exit's record, since when, its lease, and whether it is switching or reused. */
data class EntryStatus(
    val credentials: Any?,
    val exitRecord: Any?,
    val connectedAt: java.time.Instant?,
    val lease: Any?,
    val switching: Boolean,
    val reused: Boolean,
)

/** The connection an entry switch works on. */
class EntrySwitchState(
    @JvmField var entry: EntryConfig,
    @JvmField var status: EntryStatus,
) {
    @JvmField
    var candidate: EntryCandidate? = null

    @JvmField
    var pending: Any? = null

    @JvmField
    var exitReset: Boolean = false
}

/** The tunnel steps of an entry switch. */
interface EntryTunnelOps {
    suspend fun activate(server: ServerNode): io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError?

    suspend fun cancelActivation()

    suspend fun finishSwitch()

    suspend fun addExitAgain()
}

/** Runs a step on the tunnels when they are there, else gives [default]. */
class EntryTunnels(@JvmField val ops: EntryTunnelOps?) {
    suspend fun <T> runOrDefault(block: suspend (EntryTunnelOps) -> T, default: T): T = ops?.let { block(it) } ?: default
}

val VpnConnectionManager.tunnels: EntryTunnels
    get() = FragmentCalls.missing("the entry switch's tunnels")

/** Why a switch failed, from the tunnels' error. */
fun serviceErrorReason(error: io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError, ownExit: Boolean): SwitchError =
    FragmentCalls.missing("serviceErrorReason")

/** How long the new entry has to answer. */
val VpnConnectionManager.Companion.karmaOwner: kotlin.time.Duration
    get() = PROBE_TIMEOUT

interface EntryAlive {
    val error: Any?
}

suspend fun VpnConnectionManager.checkEntryAlive(): EntryAlive = FragmentCalls.missing("checkEntryAlive")

suspend fun VpnConnectionManager.fetchExitRecord(): Any? = FragmentCalls.missing("fetchExitRecord")

suspend fun VpnConnectionManager.sendHostName(server: ServerNode): Any? = FragmentCalls.missing("sendHostName")

fun VpnConnectionManager.publishStatus(status: EntryStatus, requestId: Long): Unit = FragmentCalls.missing("publishStatus")

/** Another version's store of the last entry. */
interface EntrySessionStore {
    val storage: Any?

    fun write(storage: Any?, key: String, value: Any?)

    fun flush()

    companion object {
        const val LAST_ENTRY = "last_entry"
    }
}

val VpnConnectionManager.sessionStore: EntrySessionStore
    get() = FragmentCalls.missing("the session store")

interface StatusNotifier {
    fun refresh()
}

val VpnConnectionManager.statusNotifier: StatusNotifier
    get() = FragmentCalls.missing("the status notifier")

fun VpnConnectionManager.rememberServer(server: ServerNode): Unit = FragmentCalls.missing("rememberServer")

val VpnConnectionManager.events: TunnelEventSink
    get() = FragmentCalls.missing("the event sink")

val VpnConnectionManager.exitRoute: ExitRoute?
    get() = FragmentCalls.missing("the exit route")

suspend fun VpnConnectionManager.restartExit(requestId: Long, connection: EntrySwitchState): Unit = FragmentCalls.missing("restartExit")

suspend fun VpnConnectionManager.reconnectExit(requestId: Long, route: ExitRoute, connection: EntrySwitchState, previous: EntryInfo?): Any =
    FragmentCalls.missing("reconnectExit")

/** The exit that could not be brought back. */
val ReconnectFailed.error: HopInfo
    get() = exit

/*
 * What TunnelCoroutineBody's tunnel cases (0 and 6) call: the controller's active tunnel of another
 * version, and the creator that makes and establishes a tunnel.
 */

var HopChain.activeTunnel: TunnelImplementation?
    get() = FragmentCalls.missing("the controller's active tunnel")
    set(value) = FragmentCalls.missing("the controller's active tunnel")

var HopChain.activeSpec: Any?
    get() = FragmentCalls.missing("the controller's active spec")
    set(value) = FragmentCalls.missing("the controller's active spec")

var HopChain.activeSettings: Any?
    get() = FragmentCalls.missing("the controller's active settings")
    set(value) = FragmentCalls.missing("the controller's active settings")

/** The settings a tunnel is opened with; [current] is the latest. */
interface ControllerSettings {
    val current: Any?
}

val HopChain.settings: ControllerSettings
    get() = FragmentCalls.missing("the controller's settings")

/** A [TunnelOpenSuccess], a [TunnelOpenFailure], or null when the VPN permission is missing. */
suspend fun HopChain.openTunnel(spec: Any?): Any? = FragmentCalls.missing("openTunnel")

suspend fun HopChain.prepare(): Unit = FragmentCalls.missing("prepare")

suspend fun HopChain.startTunnel(request: TunnelRequest): Any? = FragmentCalls.missing("startTunnel")

suspend fun HopChain.runStep(name: String, step: suspend () -> Any?): Any? = FragmentCalls.missing("runStep")

fun TunnelRequest.spec(): Any? = FragmentCalls.missing("the request's spec")

/** Makes a tunnel (a [TunnelCreationSuccess] or [TunnelCreationFailure]) and establishes it. */
interface TunnelCreator {
    suspend fun createTunnel(parameters: TunnelParameters): Any

    suspend fun establish(state: TunnelSessionState, tunnel: TunnelImplementation): io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError?

    fun onConnected()
}

/** The session a created tunnel is recorded on. */
class TunnelSessionState {
    @JvmField
    var tunnel: TunnelImplementation? = null
}

/* TunnelCoroutineBody case 1: a key resolved into a channel. */
interface RequestKey

interface KeyResolver {
    suspend fun resolve(key: RequestKey): Any?
}

/* SuspendTask's last kind: a session run by its runner. */
interface SessionRunner {
    suspend fun run(owner: SessionOwner, settings: Any?, callbacks: SessionCallbacks, host: SessionHost, job: kotlinx.coroutines.Job): Any?
}
