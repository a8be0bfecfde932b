package unnamed

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connected
import kotlinx.coroutines.CompletableDeferred

/*
 * The connection manager's own model (VpnConnectionManager): the chain of an entry and an optional
 * exit, the results of its steps, and the events it reports.
 */

/** A value that a callee updates for its caller. */
class ValueBox<T>(@JvmField var value: T)

enum class ConnectMode { CREATE, RECOVER }

enum class ChainHealth { ENTRY_DEAD, EXIT_DEAD, ALIVE }

enum class ExitActionResult { DONE, ENTRY_DEAD }

enum class ExitLossPolicy { FALL_BACK_TO_ENTRY }

enum class WatchEvent { CHECK, ONLINE_CHANGED, NETWORK_SWITCHED, RESTART_FAILED, EXIT_COMMAND, ENGINE_REPORT }

/** HOLD keeps the tunnel holding traffic, RELEASE lets it go, REVOKE is a stop by the system. */
enum class StopMode { HOLD, RELEASE, REVOKE }

enum class ReportSide { ENTRY, EXIT }

/** A hop the engines report ("died", "stale", "fdLost", "dialErrors") on the entry or the exit. */
class EngineReport(@JvmField val code: String, @JvmField val side: ReportSide)

/** The newest exit command, waiting for the connect job. */
sealed interface ExitAction

class AddExit(@JvmField val target: ServerSettings, @JvmField val commandId: Long, @JvmField val stored: StoredTunnel?) : ExitAction

class RemoveExit(@JvmField val commandId: Long) : ExitAction

sealed interface ExitResult

object ExitAdded : ExitResult

class ExitFailed(@JvmField val reason: ConnectionError) : ExitResult

object ExitEntryDead : ExitResult

sealed interface ExitAttemptResult

object ExitAttemptAdded : ExitAttemptResult

class ExitAttemptFailed(@JvmField val failure: AttemptFailure) : ExitAttemptResult

object ExitAttemptEntryDead : ExitAttemptResult

sealed interface EntryResult

/** An entry that carries traffic; headless when it came up under an exit that holds the traffic. */
class EntryUp(
    @JvmField val credentials: ConnectParams,
    @JvmField val config: EndpointBase?,
    @JvmField val exitInfo: HopInfo?,
    @JvmField val probe: ProbeResult?,
    @JvmField val headless: Boolean,
) : EntryResult

class EntryGaveUp(@JvmField val reason: ConnectionError) : EntryResult

class EntryAttemptFailed(@JvmField val failure: AttemptFailure) : EntryResult

sealed interface ReplaceResult

object EntryReplaced : ReplaceResult

class EntryReplaceFailed(@JvmField val failure: AttemptFailure) : ReplaceResult

/** How a watched chain ended: lost (fresh tries follow) or failed for good. */
sealed interface ChainEnd

class ChainLost(@JvmField val reason: String) : ChainEnd

class ChainFailed(@JvmField val reason: ConnectionError) : ChainEnd

sealed interface TrafficResult

class TrafficFlowing(@JvmField val probe: ProbeResult) : TrafficResult

object NoTraffic : TrafficResult

class EngineDied(@JvmField val error: TunnelsServiceError) : TrafficResult

sealed interface CredentialsResult

class CredentialsFetched(@JvmField val credentials: ConnectParams) : CredentialsResult

class CredentialsFailed(@JvmField val failure: AttemptFailure) : CredentialsResult

/** A failed try: retryable, fatal, or no network (which uses up no try). */
sealed interface AttemptFailure

class RetryableFailure(@JvmField val reason: ConnectionError) : AttemptFailure

class FatalFailure(@JvmField val reason: ConnectionError) : AttemptFailure

object NoNetwork : AttemptFailure

/** The running chain: its entry leg, the published state, the exit leg, and whether the exit's interface holds traffic. */
class ChainState(
    @JvmField val entry: EntryLeg,
    @JvmField var state: Connected,
    @JvmField var exit: ExitLeg?,
    @JvmField var exitHoldsTraffic: Boolean,
)

class EntryLeg(@JvmField val credentials: ConnectParams, @JvmField val config: EndpointBase?)

class ExitLeg(@JvmField val credentials: ConnectParams, @JvmField val info: HopInfo?)

/** A tunnel kept on disk, so a start by the system can bring it back. */
class StoredTunnel(@JvmField val credentials: ConnectParams, @JvmField val config: EndpointBase, @JvmField val exitInfo: HopInfo?)

class StoredExit(@JvmField val target: ServerSettings, @JvmField val tunnel: StoredTunnel?)

/** An engine's health: down with its error, up, or starting. */
sealed interface EngineHealth

class EngineDown(@JvmField val error: TunnelsServiceError) : EngineHealth

object EngineUp : EngineHealth

object EngineStarting : EngineHealth

/** The health of a chain's two hops. */
class ChainStatus(@JvmField val entry: EngineHealth, @JvmField val exit: EngineHealth)

/** What the tunnel session starts: its name, the credentials and config, and the rules. */
class TunnelConfig(
    @JvmField val name: String,
    @JvmField val credentials: ConnectParams,
    @JvmField val config: EndpointBase?,
    @JvmField val rules: RulesConfig,
)

/** Asks the tunnel session to start a tunnel; headless keeps the current interface. */
class StartTunnel(
    @JvmField val config: TunnelConfig,
    @JvmField val reply: CompletableDeferred<TunnelsServiceError?>,
    @JvmField val headless: Boolean,
)

/** Asks the tunnel session whether any tunnel is up. */
class IsAnyTunnelUp(@JvmField val reply: CompletableDeferred<Boolean>)

/** What the connection manager tells the app besides its state. */
sealed interface ServiceEvent

class ApiNoticeEvent(@JvmField val notice: Any) : ServiceEvent

class RetryingEvent(@JvmField val isSpecific: Boolean) : ServiceEvent

object EntryLostEvent : ServiceEvent

object ExitLostEvent : ServiceEvent

class ExitGaveUpEvent(@JvmField val reason: ConnectionError) : ServiceEvent

class ExitTryFailedEvent(@JvmField val isSpecific: Boolean, @JvmField val willRetry: Boolean, @JvmField val reason: ConnectionError) : ServiceEvent

class RecoveryFailedEvent(@JvmField val reason: ConnectionError) : ServiceEvent

object RevokedEvent : ServiceEvent

/* The connection manager's names for the failure reasons that ConnectionStateCodec writes. */
typealias GenericFailure = UnreachableError
typealias NoSupportedNode = NotFoundError
typealias DeviceNotEnrolled = DeviceNotEnrolledError
typealias BannedDevice = BannedError
typealias AppInactive = AppInactiveError
typealias TooManyRequests = TooManyRequestsError
typealias ServerInactive = ServerInactiveError
typealias ServerUnavailable = EdgeUnavailableError
typealias ExitIsEntry = ExitSameAsEntryError
typealias NoCommonProtocol = ExitIncompatibleError
