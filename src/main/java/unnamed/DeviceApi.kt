/*
 * Wraps the backend's device, subscription and user endpoints. Each public method first checks any
 * id it puts into the URL, then calls request. request runs the call through the logging holder
 * and turns ApiError failures into AppApiException codes. decode then parses the response text
 * with one shared Json. The {id} template is what the holder receives as the path, while the
 * filled path goes only into the request action. createUser, refreshSubscription and deleteDevice
 * pass the 60-second timeout, and the other calls use the default. The extension functions at the
 * end cast ApiClient's device results to their concrete types.
 */
package unnamed

import io.fenvetra.dvpn.core.data.appapi.AppApiException
import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.http.HttpClient
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DeviceApi(
    val httpClient: HttpClient,
    logger: Logger,
) : AppApiService {

    /**
     * request hands this holder the template, such as "device/{id}/user", as its path, so the raw
     * id never reaches it through that argument.
     */
    private val appApi = TaggedHolder("app-api", logger)

    /**
     * The response must be a JSON array. An empty array gives an empty list.
     */
    override suspend fun getDevice(): List<io.fenvetra.dvpn.core.data.account.GroupDevice> = request(
        method = ConfigHolder.GET,
        template = "device",
        path = "device",
    ).decode(ListSerializer(io.fenvetra.dvpn.core.data.account.GroupDevice.serializer()))

    suspend fun getSubscription(deviceId: String): RefreshResult {
        validatePathSegment(deviceId)
        return request(
            method = ConfigHolder.GET,
            template = "device/{id}/subscription",
            path = "device/$deviceId/subscription",
        ).decode(RefreshResult.serializer())
    }

    suspend fun refreshSubscription(deviceId: String): RefreshResult {
        validatePathSegment(deviceId)
        return request(
            method = ConfigHolder.POST,
            template = "device/{id}/subscription/refresh",
            path = "device/$deviceId/subscription/refresh",
            timeout = timeoutSeconds,
        ).decode(RefreshResult.serializer())
    }

    /**
     * validatePathSegment throws IllegalArgumentException, not AppApiException, so a bad id
     * escapes this catch and is not turned into null.
     */
    override suspend fun getUser(userId: String): AccountSession? = try {
        validatePathSegment(userId)
        request(
            method = ConfigHolder.GET,
            template = "device/{id}/user",
            path = "device/$userId/user",
        ).decode(AccountSession.serializer())
    } catch (e: AppApiException) {
        // A missing user is reported as null, any other failure is rethrown
        if (e.code == ApiErrorCode.NOT_FOUND) null else throw e
    }

    override suspend fun createUser(userId: String, token: String): AccountSession {
        validatePathSegment(userId)
        return request(
            method = ConfigHolder.POST,
            template = "device/{id}/user",
            path = "device/$userId/user",
            headers = mapOf("Authorization" to "Bearer $token"),
            timeout = timeoutSeconds,
        ).decode(AccountSession.serializer())
    }

    override suspend fun deleteUser(userId: String) {
        validatePathSegment(userId)
        request(
            method = ConfigHolder.DELETE,
            template = "device/{id}/user",
            path = "device/$userId/user",
        )
    }

    override suspend fun deleteDevice(deviceId: String) {
        // The body is encoded before the id is checked, but an invalid id still throws before any
        // request is sent.
        val body = JsonBody(json.encodeToString(DeleteDeviceRequest.serializer(), DeleteDeviceRequest()))
        validatePathSegment(deviceId)
        request(
            method = ConfigHolder.DELETE,
            template = "device/{id}",
            path = "device/$deviceId",
            body = body,
            timeout = timeoutSeconds,
        )
    }

    suspend fun updateDevice(deviceId: String, name: String) {
        val body = JsonBody(json.encodeToString(UpdateDeviceRequest.serializer(), UpdateDeviceRequest(name)))
        validatePathSegment(deviceId)
        request(
            method = ConfigHolder.PUT,
            template = "device/{id}",
            path = "device/$deviceId",
            body = body,
        )
    }

    /**
     * Returns the response body as raw text for decode. Callers that ignore it, such as the delete
     * and update calls, only rely on the absence of an exception.
     */
    private suspend fun request(
        method: ConfigHolder,
        template: String,
        path: String,
        body: Body = EmptyBody,
        headers: Map<String, String> = emptyMap(),
        timeout: Duration = defaultRequestTimeout,
    ): String = try {
        appApi.executeWithLogging(
            method = method,
            path = template,
            action = HttpRequestLambda(method, path, body, timeout, this, headers, null),
        )
    } catch (e: ApiError) {
        // Translates transport errors into the app's own error codes
        throw when (e) {
            // Offline and Unreachable both become UNREACHABLE with no status code. A Backend error
            // keeps its status and takes the ApiErrorCode entry whose value equals its errorCode.
            // For example, an errorCode that matches no entry falls back to UNAVAILABLE.
            ApiError.Offline, is ApiError.Unreachable -> AppApiException(
                code = ApiErrorCode.UNREACHABLE,
                statusCode = null,
                cause = e,
            )
            is ApiError.Backend -> AppApiException(
                code = ApiErrorCode.entries.firstOrNull { it.value == e.errorCode } ?: ApiErrorCode.UNAVAILABLE,
                statusCode = e.statusCode,
                cause = e,
            )
            is ApiError.InvalidResponse -> AppApiException(
                code = ApiErrorCode.INVALID_RESPONSE,
                statusCode = e.statusCode,
                cause = e,
            )
        }
    }

    /**
     * Both failure branches give the same INVALID_RESPONSE error. The response arrived and only
     * its parsing failed, so the status is recorded as 200.
     */
    private fun <T> String.decode(strategy: DeserializationStrategy<T>): T {
        try {
            return json.decodeFromString(strategy, this)
        } catch (e: SerializationException) {
            throw AppApiException(
                code = ApiErrorCode.INVALID_RESPONSE,
                statusCode = 200,
                cause = e,
            )
        } catch (e: IllegalArgumentException) {
            throw AppApiException(
                code = ApiErrorCode.INVALID_RESPONSE,
                statusCode = 200,
                cause = e,
            )
        }
    }

    /** An id placed into the URL path must be one whole segment. */
    private fun validatePathSegment(id: String) {
        // For example, "abc" passes, while "", "..", "a/b", "x?y" and "50%" throw
        // IllegalArgumentException before any request is made.
        require(id.isNotEmpty() && id != "." && id != ".." && id.none { it == '/' || it == '?' || it == '#' || it == '%' }) {
            "\"$id\" is not a path segment"
        }
    }

    companion object {
        val defaultRequestTimeout: Duration = RequestWrapper.DEFAULT_TIMEOUT_MILLIS.toDuration(DurationUnit.MILLISECONDS)
        val defaultHeaders: Map<String, String> = mapOf("final-point" to "dvpn")
        val timeoutSeconds: Duration = 60.toDuration(DurationUnit.SECONDS)
        /**
         * With ignoreUnknownKeys, response fields that the serializers do not declare are skipped
         * instead of failing decode.
         */
        val json: Json = Json { ignoreUnknownKeys = true }
    }
}

/*
 * The backend's device calls as the registration (DeviceRegistration) and the migration of an old
 * device (LegacyDeviceMigrator) make them: ApiClient in its device role, POST device to register
 * and GET device to check the stored token.
 */

/** The client of the backend's device calls, under the name its callers give it. */
typealias SessionHandler2 = ApiClient

/** Registers this device for [token]'s platform (POST device) and gives the token the backend issued. */
suspend fun ApiClient.register(token: AppToken): DeviceTokenValue =
    registerDevice(token) as DeviceTokenValue

/** Checks the stored device token (GET device) and gives the device the backend knows it as. */
suspend fun ApiClient.verify(): DeviceVerification =
    verifyDevice() as DeviceVerification

/** The same check under the name the migration makes it by. */
suspend fun ApiClient.verifyDevice2(): DeviceVerification = verify()
