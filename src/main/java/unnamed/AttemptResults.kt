package unnamed

import io.fenvetra.dvpnsdk.tunnel.TunnelActivationError
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * How the foreground start of the app's attempt went, as the session tells its listeners
 * (ResultDtoSerializer writes it): a sequence number, the attempt, whether it started, the error.
 */
class ResultDto(
    @JvmField val seq: Long,
    @JvmField val attempt: String,
    @JvmField val ok: Boolean = false,
    @JvmField val error: ErrorPayload? = null,
) {
    /** The serializer's form: a clear bit of seen gives that optional field its default. */
    constructor(seen: Int, seq: Long, attempt: String?, ok: Boolean, error: ErrorPayload?) :
        this(seq, requireNotNull(attempt) { "attempt is missing" }, seen and 4 != 0 && ok, if (seen and 8 == 0) null else error)

    companion object {
        fun serializer(): KSerializer<ResultDto> = ResultDtoSerializer.INSTANCE as KSerializer<ResultDto>
    }
}

/** A tunnel service error as it travels: its kind, and an activation failure's code, detail and retry flag. */
@Serializable
data class ErrorPayload(
    @JvmField val type: String,
    @JvmField val code: String? = null,
    @JvmField val detail: String? = null,
    @JvmField val retryable: Boolean = false,
) {
    fun toError(): TunnelsServiceError = when (type) {
        "noStoredConfiguration" -> TunnelsServiceError.NoStoredConfiguration
        "permissionDenied" -> TunnelsServiceError.PermissionDenied
        "emptyCredentials" -> TunnelsServiceError.EmptyCredentials
        "unsupportedProtocol" -> TunnelsServiceError.UnsupportedProtocol
        "retryLimitReached" -> TunnelsServiceError.ActivationFailed(TunnelActivationError.RetryLimitReached)
        "timedOut" -> TunnelsServiceError.ActivationFailed(TunnelActivationError.TimedOut)
        "handshakeTimedOut" -> TunnelsServiceError.ActivationFailed(TunnelActivationError.HandshakeTimedOut)
        "noTraffic" -> TunnelsServiceError.ActivationFailed(TunnelActivationError.NoTraffic)
        else -> TunnelsServiceError.ActivationFailed(TunnelActivationError.StartingFailed(code ?: "INTERNAL", detail ?: "", retryable))
    }

    companion object {
        @JvmStatic
        fun of(error: TunnelsServiceError): ErrorPayload = when (error) {
            TunnelsServiceError.NoStoredConfiguration -> ErrorPayload("noStoredConfiguration")
            TunnelsServiceError.PermissionDenied -> ErrorPayload("permissionDenied")
            TunnelsServiceError.EmptyCredentials -> ErrorPayload("emptyCredentials")
            TunnelsServiceError.UnsupportedProtocol -> ErrorPayload("unsupportedProtocol")
            is TunnelsServiceError.ActivationFailed -> when (val cause = error.error) {
                is TunnelActivationError.StartingFailed -> ErrorPayload("startingFailed", cause.code, cause.detail, cause.retryable)
                TunnelActivationError.RetryLimitReached -> ErrorPayload("retryLimitReached")
                TunnelActivationError.TimedOut -> ErrorPayload("timedOut")
                TunnelActivationError.HandshakeTimedOut -> ErrorPayload("handshakeTimedOut")
                TunnelActivationError.NoTraffic -> ErrorPayload("noTraffic")
            }
        }
    }
}

/** ErrorPayload's serializer, as ResultDtoSerializer names it. */
object ErrorPayloadSerializer : KSerializer<ErrorPayload> by ErrorPayload.serializer()
