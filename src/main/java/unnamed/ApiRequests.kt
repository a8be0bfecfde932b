package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * An API request that the app has the VPN service run (IDvpnTunnel.executeApiRequest): method,
 * path, query parameters, JSON text, the request's two switches, its time limit, whether it may be
 * sent again, and the extra headers.
 */
@Serializable
data class RequestPayload(
    @JvmField val method: String,
    @JvmField val path: String,
    @JvmField val headers: List<RequestBuilderType>? = null,
    @JvmField val body: String? = null,
    @JvmField val isStreaming: Boolean = false,
    @JvmField val isCached: Boolean = false,
    @JvmField val timeoutMs: Long = RequestWrapper.DEFAULT_TIMEOUT_MILLIS,
    @JvmField val secure: Boolean = false,
    @JvmField val extras: Map<String, String> = emptyMap(),
)

/** The answer the app gets for such a request: a failure's kind, or the status, base64 body and headers. */
@Serializable
data class ErrorBody(
    @JvmField val kind: String? = null,
    @JvmField val status: Int? = null,
    @JvmField val payload: String? = null,
    @JvmField val headers: Map<String, String>? = null,
)

/** The answer to a request the service cannot read: refused. */
object InvalidRequestResponse

/** The JSON both processes write API requests and their answers in. */
object ApiJson {
    @JvmField
    val json = JsonFormat(Json { ignoreUnknownKeys = true })

    @JvmStatic
    fun encode(response: InvalidRequestResponse): String =
        json.encodeToString(ErrorBody.serializer(), ErrorBody(kind = "refused"))
}

/* The binder's and the forwarder's names for these. */
typealias ApiRequestDto = RequestPayload
typealias JsonHelper = ApiJson

/* A request's body under the names the binder, the forwarder and the account client give it. */
typealias FormBody = ListBody
typealias PartsBody = ListBody
typealias MultipartBody = StringBody
typealias PartsAndTextBody = StringBody
typealias TextBody = JsonBody
