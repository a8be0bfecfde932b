package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/** The owner of request channels: the endpoint, the mirrors, the clock and the log a channel works with. */
interface RouterConfig {
    val mirrors: MirrorPool
    val clock: Clock
    val primaryEndpoint: HttpUrl

    /** How long a channel waits for a first sign from the endpoint it asked before it looks further. */
    val silenceTimeout: Duration
    val primaryHealth: CachePolicy

    fun log(message: String)

    /** The URL that reaches [primary]'s resource through [route]. */
    fun mirrorEndpoint(route: MirrorRoute, primary: HttpUrl): HttpUrl

    /** Sends the channel's request to [endpoint] and gives its answer or I/O failure. */
    suspend fun call(target: EndpointTarget, channel: TypedChannel, endpoint: HttpUrl, signal: StopGate, timeout: Duration): CallResult

    /** The clock that channels measure their times on. */
    class Clock(val source: TimeSource.Monotonic = TimeSource.Monotonic)
}

/** A call never gets less time than this, however little is left of its request's time. */
val minimumCallTimeout: Duration = 2.seconds

/** Unreached endpoints worth asking again or handing over: the way there failed, not the request. */
val retryableReasons: Set<UnreachableReason> = setOf(
    UnreachableReason.NO_CONNECTION,
    UnreachableReason.DNS,
    UnreachableReason.REFUSED,
    UnreachableReason.TLS,
    UnreachableReason.TIMED_OUT,
)

/** The request's start gate under the name the channel gives it. */
typealias StartSignal = StopGate

/** The gate's phase under the name the channel gives it. */
typealias CallPhase = GatePhase

suspend fun performCall(
    owner: RouterConfig,
    target: EndpointTarget,
    channel: TypedChannel,
    endpoint: HttpUrl,
    signal: StopGate,
    timeout: Duration,
): CallResult = owner.call(target, channel, endpoint, signal, timeout)

/** A short id of a request for its log lines: 6 hex digits of its key's hash. */
fun shortId(key: String): String = "%06x".format(key.hashCode() and 0xffffff)

/** A gate for [request]: one that is not idempotent must know whether it was sent. */
fun newStartSignal(request: RequestWrapper): StopGate = StopGate(!request.isIdempotent())

fun classifyIoFailure(error: IOException): UnreachableReason = ApiErrors.reason(error)

/** Whether the endpoint looks down: a server failure, or not reached on a way worth trying again. */
fun isHardFailure(outcome: Outcome): Boolean =
    outcome is ServerFailure || (outcome is NotReached && outcome.retryable)

fun describeOutcome(outcome: Outcome): String = when (outcome) {
    is Answered -> "answered ${outcome.response.code}"
    is ServerFailure -> "server failure ${outcome.response.code}"
    is NotReached -> ApiErrors.describe(outcome.error) + if (outcome.detail.isEmpty()) "" else ", ${outcome.detail}"
    Stopped -> "stopped"
    is NoMirror -> "no mirror (${outcome.reason})"
}

fun describeStart(start: SessionStep): String = when (start) {
    SessionStep.SENT -> "sent"
    SessionStep.ANSWER -> "answering"
}

/** Where a channel sends: the primary endpoint or a mirror route. */
sealed class EndpointTarget

object PrimaryTarget : EndpointTarget()

class MirrorTarget(val route: MirrorRoute) : EndpointTarget()

/** What one call brought: an answer, or an I/O failure. */
sealed class CallResult

class ResponseResult(val response: ResponseData) : CallResult()

class IoFailureResult(val error: IOException) : CallResult()

/** How sending to one endpoint ended. */
sealed class Outcome

/** An answer that counts. */
class Answered(val response: ResponseData) : Outcome()

/** A 408, or a 5xx without an API error body: the endpoint failed, not the request. */
class ServerFailure(val response: ResponseData) : Outcome()

/** The endpoint was not reached; [retryable] when trying again or elsewhere may help. */
class NotReached(val error: ApiError.Unreachable, val detail: String, val retryable: Boolean) : Outcome()

/** The call was stopped before it was sent. */
object Stopped : Outcome()

/** No mirror could be asked. */
class NoMirror(val reason: UnavailabilityReason) : Outcome()

/** One sending to a mirror, kept until its outcome is handled. */
class MirrorAttempt(val route: MirrorRoute, val signal: StopGate, val startedAt: Duration) {
    @Volatile
    var outcome: Outcome? = null
}

/** What a channel's loop hears of its calls and timers. */
sealed class RouteEvent

class MirrorFound(val route: MirrorRoute?) : RouteEvent()

class MirrorDone(val outcome: Outcome, val start: SessionStep?) : RouteEvent()

class PrimaryDone(val outcome: Outcome, val start: SessionStep?) : RouteEvent()

/** The endpoint being stopped had already taken the request. */
object PeerClaimed : RouteEvent()

/** The silence timeout passed. */
object Silence : RouteEvent()

/** How a channel ended: with an answer ([viaMirror] when a mirror gave it) or with a failure. */
class Delivered(val response: ResponseData, val viaMirror: Boolean)

class Failed(val outcome: Outcome, val viaMirror: Boolean)

/** Where a mirror-first channel stands with its mirror. */
sealed class MirrorFirstState

object MirrorIdle : MirrorFirstState()

object LookingUpMirror : MirrorFirstState()

class MirrorActive(val route: MirrorRoute) : MirrorFirstState()

/** A mirror found while the primary has the request; started only if the primary fails first. */
class MirrorParked(val route: MirrorRoute) : MirrorFirstState()

/** The next step of a mirror-first channel. */
sealed class MirrorFirstStep

class MirrorFirstAnswer(val response: ResponseData, val viaMirror: Boolean) : MirrorFirstStep()

class MirrorFirstFinish(val outcome: Outcome) : MirrorFirstStep()

class AskPrimary(val route: MirrorRoute?) : MirrorFirstStep()

class StartMirror(val route: MirrorRoute) : MirrorFirstStep()

class LookUpAnotherMirror(val route: MirrorRoute?) : MirrorFirstStep()

object StopMirror : MirrorFirstStep()

object MirrorFirstWait : MirrorFirstStep()

/** The next step of a primary-first channel. */
sealed class PrimaryFirstStep

class PrimaryFirstAnswer(val response: ResponseData, val viaMirror: Boolean) : PrimaryFirstStep()

class PrimaryFirstFinish(val outcome: Outcome) : PrimaryFirstStep()

object AskMirror : PrimaryFirstStep()

object LookUpMirror : PrimaryFirstStep()

object HandOverToMirror : PrimaryFirstStep()

object PrimaryFirstWait : PrimaryFirstStep()

/** The state of a channel that asks a mirror first, the mirrors being sticky. */
class MirrorFirstPolicy(
    val idempotent: Boolean,
    val outcomeHolder: OutcomeHolder,
    val silence: Duration,
    val primarySignal: StopGate,
    private val log: (String) -> Unit,
) {
    var state: MirrorFirstState = LookingUpMirror
    var mirrorSignal: StopGate = StopGate(!idempotent)
    var primaryFailure: Outcome? = null
    var primaryAsked = false
    var handedToPrimary = false
    var noMirrorLeft = false
    var stoppingMirror = false
    var retriedMirror = false

    fun trace(message: String) = log(message)
}

/** The state of a channel that asks the primary first; [primaryCall] is the primary's call and its gate. */
class PrimaryFirstPolicy(
    val idempotent: Boolean,
    val outcomeHolder: OutcomeHolder,
    val silence: Duration,
    val primaryCall: Pair<Any?, StopGate>,
    private val log: (String) -> Unit,
) {
    var primaryFailure: Outcome? = null
    var mirrorAsked = false
    var lookingUpMirror = false
    var handedToMirror = false

    fun trace(message: String) = log(message)
}
