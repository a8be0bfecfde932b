/*
 * Talks to the account id-api for login, token, device, web3-challenge and plan calls, and checks
 * the shape of each decoded response. The POST endpoints encode any body with the shared encoder
 * and call post. post runs sendWithRetry inside requestExecutor's logging, and sendWithRetry sends
 * the request through IdApiClient. When that client reports SendRelay, the same request goes
 * through httpClient with a final-point header instead, and any ApiError it throws becomes
 * AccountApiException. Responses whose tokens or fields fail the checks are rejected with
 * INVALID_RESPONSE and status 200.
 */
package unnamed

import io.fenvetra.dvpn.core.data.account.AccountApiException
import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.http.HttpClient
import kotlinx.serialization.KSerializer
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds

/**
 * Implements both AccountApi and Web3Api on one set of helpers; httpClient is used only for relay
 * requests, while logger is used directly and through requestExecutor.
 */
class AccountApiClient(
    private val httpClient: HttpClient,
    private val logger: AppLogger,
) : AccountApi, Web3Api {
    /**
     * Direct id-api client that each request tries first; its outcome type (SendSuccess,
     * SendFailure or SendRelay) chooses the path taken in sendWithRetry and getWithRelayFallback.
     */
    private val client = IdApiClient(baseUrl = IdApiClient.defaultBaseUrl, userAgent = "dvpn-android/3.0.1")
    /**
     * Wraps each request in executeWithLogging under the account-api tag; the requestId it hands
     * to the action is passed to the direct client and sent as X-Request-Id on relay requests.
     */
    private val requestExecutor = TaggedHolder(tag = "account-api", logger = logger, mapPayload = json::outcomeOf)

    /**
     * Posts the address and signature without an access token and accepts the reply only if its
     * access token starts with nls_; the returned DeviceInfo id is that access token itself.
     */
    override suspend fun loginWeb3(address: String, signature: String): DeviceInfo =
        encode(Web3AuthRequest.serializer(), Web3AuthRequest(address = address, signature = signature)).let { body ->
            post(
                path = "auth/web3",
                body = body,
                authToken = null,
                timeoutMillis = DEFAULT_TIMEOUT_MILLIS,
                secure = true,
            )
        }.let { responseBody ->
            json.decodeJson(
                serializer = TokenResponse.serializer(),
                input = responseBody,
            )
        }.let { token ->
            if (!token.accessToken.startsWith("nls_")) {
                // The HTTP exchange succeeded, hence status 200, but the decoded body failed the
                // prefix check.
                throw AccountApiException(ApiErrorCode.INVALID_RESPONSE, 200)
            }
            DeviceInfo(id = token.accessToken)
        }

    /**
     * Sends a POST with no body and the given token as access token; the response body is
     * discarded, so only a thrown exception signals failure.
     */
    override suspend fun logout(token: String) {
        post(path = "auth/logout", body = null, authToken = token, timeoutMillis = DEFAULT_TIMEOUT_MILLIS, secure = false)
    }

    /**
     * Exchanges grant, code and verifier for tokens; unlike loginWeb3 it returns the whole
     * TokenResponse after the same nls_ prefix check.
     */
    override suspend fun fetchToken(grant: String, code: String, verifier: String): TokenResponse =
        encode(TokenRequest.serializer(), TokenRequest(grant, code, verifier)).let { body ->
            post(
                path = "auth/token",
                body = body,
                authToken = null,
                timeoutMillis = DEFAULT_TIMEOUT_MILLIS,
                secure = true,
            )
        }.let { responseBody ->
            json.decodeJson(serializer = TokenResponse.serializer(), input = responseBody).also { response ->
                if (!response.accessToken.startsWith("nls_")) {
                    throw AccountApiException(ApiErrorCode.INVALID_RESPONSE, 200)
                }
            }
        }

    override suspend fun registerDevice(deviceId: String): DeviceAuthorization =
        encode(DeviceRegisterRequest.serializer(), DeviceRegisterRequest(id = deviceId)).let { body ->
            post(
                path = "auth/device",
                body = body,
                authToken = null,
                timeoutMillis = DEFAULT_TIMEOUT_MILLIS,
                secure = false,
            )
        }.let { responseBody ->
            json.decodeJson(
                serializer = DeviceAuthorization.serializer(),
                input = responseBody,
            )
        }.also { authorization ->
            if (authorization.deviceCode.isBlank() ||
                authorization.userCode.isBlank() ||
                !authorization.verificationUrl.startsWith("https://")
            ) {
                throw AccountApiException(ApiErrorCode.INVALID_RESPONSE, 200)
            }
        }

    /**
     * Uses the device id as the access token; the client token in the reply must start with nlc_,
     * and only that string is returned.
     */
    override suspend fun authorize(device: DeviceInfo, code: String, verifier: String): String {
        return encode(
            AuthorizeRequest.serializer(),
            AuthorizeRequest(verifier, code),
        ).let { body ->
            post(
                path = "auth/authorize",
                body = body,
                authToken = device.id,
                timeoutMillis = DEFAULT_TIMEOUT_MILLIS,
                secure = false,
            )
        }.let { responseBody ->
            json.decodeJson(
                serializer = AuthorizeResponse.serializer(),
                input = responseBody,
            )
        }.let { response ->
            if (!response.clientToken.startsWith("nlc_")) {
                throw AccountApiException(ApiErrorCode.INVALID_RESPONSE, 200)
            }
            response.clientToken
        }
    }

    /**
     * Posts to the same auth/token path as fetchToken, differing only in the RefreshRequest body,
     * and applies the same nls_ prefix check.
     */
    override suspend fun refreshToken(token: String): TokenResponse {
        return encode(RefreshRequest.serializer(), RefreshRequest(token = token)).let { body ->
            post(
                path = "auth/token",
                body = body,
                authToken = null,
                timeoutMillis = DEFAULT_TIMEOUT_MILLIS,
                secure = true,
            )
        }.let { responseBody ->
            json.decodeJson(
                serializer = TokenResponse.serializer(),
                input = responseBody,
            ).also { response ->
                if (!response.accessToken.startsWith("nls_")) {
                    throw AccountApiException(ApiErrorCode.INVALID_RESPONSE, 200)
                }
            }
        }
    }

    /**
     * Only deviceId is taken from request, while address and chainId come from the separate
     * parameters; a challenge with a blank nonce or message is rejected.
     */
    override suspend fun createWeb3Challenge(
        request: Web3ChallengeRequest,
        address: String,
        chainId: String,
    ): Web3Challenge {
        return encode(
            Web3ChallengeBody.serializer(),
            Web3ChallengeBody(
                deviceId = request.deviceId,
                address = address,
                chainId = chainId,
            ),
        ).let { body ->
            post(
                path = "auth/web3/challenge",
                body = body,
                authToken = null,
                timeoutMillis = DEFAULT_TIMEOUT_MILLIS,
                secure = false,
            )
        }.let { responseBody ->
            json.decodeJson(
                serializer = Web3Challenge.serializer(),
                input = responseBody,
            )
        }.also { challenge ->
            if (challenge.nonce.isBlank() || challenge.message.isBlank()) {
                throw AccountApiException(ApiErrorCode.INVALID_RESPONSE, 200)
            }
        }
    }

    /**
     * Fetches plans with GET and no access token through getWithRelayFallback, not through post.
     */
    suspend fun fetchPlans(country: String?): PlansResponse {
        // Example: country " de " gives product=dvpn and country=DE; a null or blank country
        // leaves only product=dvpn.
        val query = buildList {
            add("product" to "dvpn")
            // Trimming and upper-casing with Locale.ROOT make the country code independent of the
            // device locale's case rules.
            country
                ?.takeIf { it.isNotBlank() }
                ?.let { value ->
                    add("country" to value.trim().uppercase(Locale.ROOT))
                }
        }

        return requestExecutor.executeWithLogging(
            method = ConfigHolder.GET,
            path = "plans",
            action = { requestId -> getWithRelayFallback(path = "plans", query = query, requestId = requestId) },
        ).let { responseBody ->
            json.decodeJson(
                serializer = PlansResponse.serializer(),
                input = responseBody,
            )
        }
    }

    /**
     * Shared POST path for the endpoint methods: the action runs inside executeWithLogging so it
     * receives a requestId, and the returned string is the parsed response body.
     */
    suspend fun post(
        path: String,
        body: String?,
        authToken: String?,
        timeoutMillis: Long,
        secure: Boolean,
    ): String {
        return requestExecutor.executeWithLogging(
            method = ConfigHolder.POST,
            path = path,
            action = { requestId ->
                sendWithRetry(
                    path = path,
                    body = body,
                    authToken = authToken,
                    timeoutMillis = timeoutMillis,
                    requestId = requestId,
                    secure = secure,
                )
            },
        )
    }

    /**
     * Makes a single direct attempt: SendSuccess is parsed by status, SendFailure throws
     * UNREACHABLE, and only SendRelay resends the request through httpClient; secure is forwarded
     * as runOnIo.
     */
    suspend fun sendWithRetry(
        path: String,
        body: String?,
        authToken: String?,
        timeoutMillis: Long,
        requestId: String?,
        secure: Boolean,
    ): String = when (val outcome = client.sendRequest(
        method = "POST",
        path = path,
        body = body,
        accessToken = authToken,
        timeout = timeoutMillis.milliseconds,
        requestId = requestId,
        runOnIo = secure,
    )) {
        is SendSuccess -> json.parseResponse(outcome.status, outcome.body)
        is SendFailure -> {
            // SendFailure is logged as no answer after sending, so the POST is not repeated
            // through the relay and the caller gets UNREACHABLE with the original error attached.
            logger.log(
                level = LogLevel.INFO,
                tag = "account-api",
                message = "$path: no answer from id-api after sending (${outcome.error::class.java.simpleName})",
            )
            throw AccountApiException(ApiErrorCode.UNREACHABLE, null, true, outcome.error)
        }
        is SendRelay -> {
            logger.log(
                level = LogLevel.INFO,
                tag = "account-api",
                message = "$path: id-api not reached (${outcome.error::class.java.simpleName}); via the relay",
            )
            // The id-api could not be reached, so the request goes through the relay.
            val headers = buildMap<String, String?> {
                // Marks the relay request with final-point account, the same marker the GET relay
                // uses.
                put("final-point", "account")
                // Authorization is added only when a token exists, so calls such as loginWeb3 send
                // no such header.
                authToken?.let { put("Authorization", "Bearer $it") }
                // requestId may be null, which is why the map allows null values.
                put("X-Request-Id", requestId)
            }
            try {
                // The relay result is returned as-is, without the parseResponse step applied to
                // direct answers.
                httpClient.execute(
                    request = RequestWrapper(
                        HttpRequest(
                            ConfigHolder.POST,
                            path,
                            body?.let { JsonBody(it) } ?: EmptyBody,
                        ),
                        timeoutMillis,
                    ),
                    headers = headers,
                )
            } catch (error: ApiError) {
                // Relay errors are converted to AccountApiException before they leave this method.
                throw AccountApiException.from(error)
            }
        }
    }

    /**
     * Unlike the POST path, a GET falls back to the relay on both SendFailure and SendRelay, and
     * it always uses the default timeout with no access token.
     */
    suspend fun getWithRelayFallback(
        path: String,
        query: List<Pair<String, String>>,
        requestId: String?,
    ): String = when (
        val outcome = client.sendRequest(
            method = "GET",
            path = path,
            body = null,
            accessToken = null,
            timeout = DEFAULT_TIMEOUT_MILLIS.milliseconds,
            requestId = requestId,
            queryParams = query,
        )
    ) {
        is SendSuccess -> json.parseResponse(outcome.status, outcome.body)
        is SendFailure, is SendRelay -> {
            logger.log(
                level = LogLevel.INFO,
                tag = "account-api",
                message = "$path: no answer from id-api; via the relay",
            )
            try {
                // On the relay, the query pairs are sent as FormBody fields built by
                // accountQueryItem, and no Authorization header is set.
                httpClient.execute(
                    request = RequestWrapper(
                        HttpRequest(
                            ConfigHolder.GET,
                            path,
                            FormBody(fields = query.map { item -> accountQueryItem(key = item.first, value = item.second) }),
                        ),
                        DEFAULT_TIMEOUT_MILLIS,
                    ),
                    headers = mapOf(
                        "final-point" to "account",
                        "X-Request-Id" to requestId,
                    ),
                )
            } catch (error: ApiError) {
                throw AccountApiException.from(error)
            }
        }
    }

    companion object {
        /**
         * Shared decoder used for every response here and also as the mapPayload source of
         * requestExecutor.
         */
        val json = ResponseDecoder()
        @JvmField
        val encoder: JsonCodec = JsonCodec(kotlinx.serialization.json.Json)

        /**
         * Serializes a request body with the shared JsonCodec; the endpoint methods call this
         * before post.
         */
        inline fun <reified T : Any> encode(serializer: KSerializer<T>, payload: T): String =
            encoder.encodeToString(serializer, payload)
    }
}
