package unnamed

/** This device's registration: its id (the backend's key) and its secret token. */
data class DeviceTokenValue(
    @JvmField val id: String,
    @JvmField val token: String,
)

/** The backend's answer to a registration (POST device): the device's token and its key (id). */
@kotlinx.serialization.Serializable
class DeviceTokenDto(@JvmField val token: String, @JvmField val key: String)

/** Why the stored token cannot be read. */
enum class LoadError {
    READ_FAILED,
    MALFORMED,
    DECRYPTION_FAILED,
}

/** A stored token that cannot be read: why, and the error behind it if any. */
class TokenReadFailure(
    @JvmField val kind: LoadError,
    @JvmField val cause: Throwable?,
) {
    /** The reason for a log line, e.g. "MALFORMED (EOFException)". */
    val detail: String get() = kind.name + (cause?.let { " (" + shortError(it) + ")" } ?: "")
}

/** What the token store reads: nothing, a token, or a failure. */
sealed class ResultState

data class ResultToken(@JvmField val token: DeviceTokenValue) : ResultState()

object ResultNone : ResultState()

data class ResultError(@JvmField val error: TokenReadFailure) : ResultState()

object Results {
    @JvmStatic
    fun failure(kind: LoadError, cause: Throwable?): ResultState = ResultError(TokenReadFailure(kind, cause))
}
