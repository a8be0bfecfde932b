package unnamed

/**
 * Why a connection failed, as the service reports it and ConnectionStateCodec writes it. Each kind
 * is one of the codec's error types.
 */
sealed interface ConnectionError

object DeviceNotEnrolledError : ConnectionError

object NotFoundError : ConnectionError

object ServerInactiveError : ConnectionError

object TooManyRequestsError : ConnectionError

object BannedError : ConnectionError

object AppInactiveError : ConnectionError

object EdgeUnavailableError : ConnectionError

object UnreachableError : ConnectionError

object PermissionDeniedError : ConnectionError

/** Nothing got through the tunnel; recoverable when another try may help. */
data class NoTrafficError(@JvmField val recoverable: Boolean) : ConnectionError

object ExitNoTrafficError : ConnectionError

object ExitIncompatibleError : ConnectionError

object ExitSameAsEntryError : ConnectionError

/** An engine or start failure, with its readable message. */
data class EngineError(@JvmField val message: String) : ConnectionError

/** What a failed tunnel start means for the caller: try again, or give up. */
sealed class ConnectionOutcome

data class RetryableOutcome(@JvmField val error: ConnectionError) : ConnectionOutcome()

data class TerminalOutcome(@JvmField val error: ConnectionError) : ConnectionOutcome()

/** A range of HTTP status codes, first to last. */
class CodeRange(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int)
