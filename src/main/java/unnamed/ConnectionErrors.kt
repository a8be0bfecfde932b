package unnamed

/**
 * Why a connection failed, as the service reports it and ConnectionStateCodec writes it. Each kind
 * is one of the codec's error types.
 */
sealed interface ConnectionError

data object DeviceNotEnrolledError : ConnectionError

data object NotFoundError : ConnectionError

data object ServerInactiveError : ConnectionError

data object TooManyRequestsError : ConnectionError

data object BannedError : ConnectionError

data object AppInactiveError : ConnectionError

data object EdgeUnavailableError : ConnectionError

data object UnreachableError : ConnectionError

data object PermissionDeniedError : ConnectionError

/** Nothing got through the tunnel; recoverable when another try may help. */
data class NoTrafficError(@JvmField val recoverable: Boolean) : ConnectionError

data object ExitNoTrafficError : ConnectionError

data object ExitIncompatibleError : ConnectionError

data object ExitSameAsEntryError : ConnectionError

/** An engine or start failure, with its readable message. */
data class EngineError(@JvmField val message: String) : ConnectionError

/** What a failed tunnel start means for the caller: try again, or give up. */
sealed class ConnectionOutcome

data class RetryableOutcome(@JvmField val error: ConnectionError) : ConnectionOutcome()

data class TerminalOutcome(@JvmField val error: ConnectionError) : ConnectionOutcome()

/** A range of HTTP status codes, first to last. */
class CodeRange(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int)
