/*
 * Routes requests through an active tunnel when there is one, and otherwise straight to the
 * fallback transport. With a tunnel up, the request is serialized to JSON and handed to the
 * tunnel's waitForSession. A success result sends the request through the fallback, and a timeout
 * becomes an unreachable error. A failure message is parsed as an error body that carries either
 * an error kind or a Base64-encoded response.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError

import java.util.Base64

import kotlin.time.Duration.Companion.seconds

class RequestForwarder(
    val transport: TunnelController,
    val fallback: RequestTransport,
) : RequestTransport {

    /**
     * Connection setup is only delegated when no tunnel is active; with a tunnel up this does
     * nothing.
     */
    override suspend fun ensureConnected(options: ConnectOptions) {
        if (!transport.isTunnelActive()) fallback.ensureConnected(options)
    }

    override suspend fun send(request: RequestWrapper, extras: Map<String, String>): ResponseData {
        // No tunnel active: send directly through the fallback.
        if (!transport.isTunnelActive()) return fallback.send(request, extras)

        val timeoutMs = request.timeoutMillis
        // The wait bound is derived by Settings2.h from the request's own timeout and the
        // five-second TIMEOUT.
        val waitMs = Settings2.h(timeoutMs, TIMEOUT)

        val payload = RequestPayload(
            request.spec.method.name,
            request.spec.path,
            headers = when (val body = request.spec.body) {
                is FormBody -> body.fields
                is MultipartBody -> body.fields
                else -> null
            }?.map { HeaderEntry(it.name, it.value) },
            body = when (val body = request.spec.body) {
                is JsonBody -> body.text
                is MultipartBody -> body.text
                else -> null
            },
            isStreaming = request.spec.isStreaming,
            isCached = request.spec.isCached,
            timeoutMs = Settings2.d(timeoutMs),
            secure = request.secure,
            extras = extras,
        )
        val encoded = JsonHelper.json.encodeToString(RequestPayload.serializer(), payload)

        when (val result = transport.waitForSession(encoded, waitMs)) {
            ServiceResult.Success -> return fallback.send(request, extras)
            ServiceResult.Timeout -> throw ApiError.Unreachable(UnreachableReason.TIMED_OUT)
            is ServiceResult.Failure -> {
                val parsed = try {
                    // Malformed JSON surfaces as a serialization exception, which is an
                    // IllegalArgumentException, so it yields null and ends as Unreachable(OTHER).
                    JsonHelper.json.decodeFromString(ErrorBody.serializer(), result.message) as ErrorBody
                } catch (e: IllegalArgumentException) {
                    null
                }

                val outcome: RequestOutcome? = when {
                    parsed == null -> null
                    // A kind field wins over status. Besides refused and offline, it must match an
                    // UnreachableReason name exactly, so kind TIMED_OUT gives
                    // Unreachable(TIMED_OUT) and an unknown kind falls to OTHER.
                    parsed.kind != null -> when (parsed.kind) {
                        "refused" -> RequestOutcome.Refused
                        "offline" -> RequestOutcome.ErrorOutcome(ApiError.Offline)
                        else -> UnreachableReason.entries.firstOrNull { it.name == parsed.kind }
                            ?.let { RequestOutcome.ErrorOutcome(ApiError.Unreachable(it)) }
                    }
                    // With a status, invalid Base64 in payload also leads to Unreachable(OTHER)
                    // rather than a response.
                    parsed.status != null -> try {
                        Base64.getDecoder().decode(parsed.payload ?: "")
                    } catch (e: IllegalArgumentException) {
                        null
                    }?.let { body ->
                        RequestOutcome.SuccessOutcome(ResponseData(parsed.status, body, parsed.headers))
                    }
                    else -> null
                }
                when (outcome) {
                    is RequestOutcome.SuccessOutcome -> return outcome.value
                    is RequestOutcome.ErrorOutcome -> throw outcome.error
                    RequestOutcome.Refused -> error("the VPN service could not send the request")
                    null -> throw ApiError.Unreachable(UnreachableReason.OTHER)
                }
            }
        }
    }

    override fun close() = fallback.close()

    companion object {
        val TIMEOUT = 5.seconds
    }
}
