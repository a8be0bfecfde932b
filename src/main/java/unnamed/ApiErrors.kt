package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.internal.http.BodyCutShortException
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The code of an API error answer, or null when [body] is not one. The backend answers an error
 * with a JSON object whose "code" is a string, e.g. {"code":"notFound","message":"..."}.
 */
fun parseApiError(body: ByteArray): String? {
    val element = try {
        Json.parseToJsonElement(String(body, Charsets.UTF_8))
    } catch (e: IllegalArgumentException) {
        return null
    }
    val code = (element as? JsonObject)?.get("code") as? JsonPrimitive ?: return null
    return if (code.isString && code.content.isNotEmpty()) code.content else null
}

/** Maps answers and I/O failures to [ApiError]s. */
object ApiErrors {

    /** The error that an answer with a non-2xx status stands for. */
    @JvmStatic
    fun fromResponse(response: ResponseData): ApiError {
        val status = response.code
        if (status < 400 || status > 599) return ApiError.InvalidResponse(status)
        return ApiError.Backend(status, parseApiError(response.body))
    }

    /** Whether an answer tells of a failure on the way rather than the backend's refusal: 408, or 5xx without an error body. */
    @JvmStatic
    fun isRetryable(response: ResponseData): Boolean {
        val status = response.code
        return status == 408 || (status in 500..599 && parseApiError(response.body) == null)
    }

    /** Why an I/O failure left the backend unreached. */
    @JvmStatic
    fun reason(error: IOException): UnreachableReason = when (error) {
        is SocketTimeoutException -> UnreachableReason.TIMED_OUT
        is UnknownHostException -> UnreachableReason.DNS
        is ConnectException -> UnreachableReason.REFUSED
        is NoRouteToHostException -> UnreachableReason.NO_CONNECTION
        is SSLException -> UnreachableReason.TLS
        is BodyCutShortException, is EOFException -> UnreachableReason.CUT_SHORT
        is InterruptedIOException -> UnreachableReason.TIMED_OUT
        else -> UnreachableReason.OTHER
    }

    /** The error as log lines and mirror-list results give it, e.g. "unreachable (TIMED_OUT)" or "404 notFound". */
    @JvmStatic
    fun describe(error: ApiError): String = when (error) {
        ApiError.Offline -> "offline"
        is ApiError.Unreachable -> "unreachable (${error.reason})"
        is ApiError.Backend -> "${error.statusCode} ${error.errorCode ?: "no code"}"
        is ApiError.InvalidResponse -> "${error.statusCode} invalid response"
    }

    /** Whether cached data that the failed request was for is gone on the backend: 404 or 410. */
    @JvmStatic
    fun shouldEvict(error: ApiError): Boolean =
        error is ApiError.Backend && (error.statusCode == 404 || error.statusCode == 410)
}
