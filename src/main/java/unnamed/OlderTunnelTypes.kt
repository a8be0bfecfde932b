package unnamed

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError

/*
 * The types of other versions of the connection manager and the tunnel session, as their fragments
 * (TunnelSwitchCoroutine, EntrySwitchLambda, TunnelCoroutineBody, TunnelConnectionJob,
 * TunnelRestartCoroutine) build and read them. Nothing constructs those fragments; each type has
 * only the members they use.
 */

/* TunnelSwitchCoroutine: the request a cycle runs for, the engine's in-place switch, and the outcomes. */
interface RequestHolder

object SwitchingRequest : RequestHolder

object ReloadingRequest : RequestHolder

class StartingRequest(@JvmField val restart: Boolean) : RequestHolder

class DroppedRequest(@JvmField val profile: Any?, @JvmField val attempt: Int, @JvmField val droppedAt: java.time.Instant?) : RequestHolder

/** The count of tries of one cycle. */
class AttemptState(@JvmField var count: Int)

/** Watches the tries of a cycle; its body is not in the tree. */
class AttemptMonitor(
    @JvmField val attempts: AttemptState,
    @JvmField val owner: VpnConnectionManager,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = FragmentCalls.missing("the attempt monitor")
}

/** A switch of the running engine from one endpoint to another; [reply] tells whether it took it. */
class SwitchRequest(
    @JvmField val from: ServerEndpoint,
    @JvmField val to: ServerEndpoint,
    @JvmField val transport: Any?,
    @JvmField val reply: kotlinx.coroutines.CompletableDeferred<Boolean>,
)

class SwitchRequestQueue {
    @JvmField
    val requests = kotlinx.coroutines.channels.Channel<SwitchRequest>(kotlinx.coroutines.channels.Channel.UNLIMITED)
}

interface ConnectOutcome

class ConnectSucceeded(
    @JvmField val reused: Boolean,
    @JvmField val session: Any?,
    @JvmField val lease: SessionLeaseId?,
    @JvmField val endpoint: NamedEndpoint,
    @JvmField val route: Any?,
) : ConnectOutcome

class ConnectFailed(@JvmField val error: Any?) : ConnectOutcome

/** A lease's id. */
class SessionLeaseId(@JvmField val id: String)

/** An endpoint with its name. */
class NamedEndpoint(@JvmField val name: String)

/** What a session of one cycle started with. */
class SessionInfo {
    @JvmField
    var outcome: ConnectSucceeded? = null

    @JvmField
    var params: Any? = null

    @JvmField
    var leaseId: String? = null

    @JvmField
    var reused: Boolean = false
}

interface SessionEnd

class SessionError(@JvmField val error: Any?) : SessionEnd

class SessionDropped(@JvmField val reason: String) : SessionEnd

/* EntrySwitchLambda: a new entry under the exit. */

/** A server as the entry switch names it: id, endpoint and details. */
class ServerNode(@JvmField val id: String, @JvmField val endpoint: EndpointBase, @JvmField val details: PlaceInfo?)

interface ExitRoute

interface SwitchReason

object NoCandidate : SwitchReason

class SameServerAsExit(@JvmField val ownExit: Boolean) : SwitchReason

class SwitchError(@JvmField val reason: Any?)

interface SwitchResult

object SwitchDone : SwitchResult

class SwitchFailed(@JvmField val error: Any?) : SwitchResult

/** The entry after a switch: its server, name, credentials, the exit's record, and whether it is being replaced. */
class EntryConfig(
    @JvmField val server: ServerNode,
    @JvmField val name: String,
    @JvmField val credentials: Any?,
    @JvmField val exitRecord: Any?,
    @JvmField val replacing: Boolean,
)

class EntryInfo(@JvmField val server: Any?, @JvmField val name: String, @JvmField val credentials: Any?)

object ExitRestarted : TunnelEvent

class ExitRestoreFailed(@JvmField val error: Any?) : TunnelEvent

object ReconnectOk

object ReconnectSkipped

/* TunnelCoroutineBody's tunnel case and TunnelConnectionJob. */
interface TunnelImplementation

class TunnelParameters(@JvmField val spec: Any?, @JvmField val settings: Any?)

class TunnelOpenSuccess(@JvmField val tunnel: TunnelImplementation)

class TunnelOpenFailure(@JvmField val error: TunnelsServiceError)

class TunnelCreationSuccess(@JvmField val tunnel: TunnelImplementation)

class TunnelCreationFailure(@JvmField val error: TunnelsServiceError)

/** Closes an old tunnel (kind 0); its body is not in the tree. */
class TunnelCloseTask(@JvmField val tunnel: TunnelImplementation?, completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = FragmentCalls.missing("the old tunnel's close")
}

/** One try of a connection. */
interface ConnectionAttempt {
    suspend fun connect(force: Boolean, fallback: ErrorCodeBlock): Any?
}

/** The error code a failed try gets. */
typealias ErrorCodeBlock = (Boolean) -> Any?

interface StepResult

class FailedStep(@JvmField val code: Int, @JvmField val error: Throwable) : StepResult

class AttemptOutcome(@JvmField val step: StepResult, @JvmField val force: Boolean)

/* TunnelRestartCoroutine kind 0: a connector collecting for a request. */
interface ConnectionScope

class ConnectorRequest(@JvmField val key: Any?)

/** The connector's collect of a request; its body is not in the tree. */
class ConnectorCollectBlock(
    @JvmField val request: ConnectorRequest,
    @JvmField val connector: Any?,
    @JvmField val collector: ConnectionScope,
    @JvmField val value: Any?,
    @JvmField val flag: Boolean,
    completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = FragmentCalls.missing("the connector's collect")
}

/* What a value tracker (TunnelCoroutineBody kind 5, TypeConverters kind 19) holds. */
interface ObserverRegistry {
    fun unregister(channel: Any?)

    fun dispose()
}

/** Observers registered for a tracker, taken off again on dispose. */
class ObserverManager : ObserverRegistry {
    private val channels = ArrayList<Any?>()

    override fun unregister(channel: Any?) {
        channels.remove(channel)
    }

    override fun dispose() {
        channels.clear()
    }
}

/** Tracks a value (kind 22) for its observers; reading it registers the channel that hears of its changes. */
class StateTracker(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var manager: Any? = null

    @JvmField
    var version: Int = 0

    fun readValue(channel: Any?, source: Any?): Any? = FragmentCalls.missing("the tracker's read")

    fun update(by: Int) {
        version += by
    }
}
