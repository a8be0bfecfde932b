package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How long an ID-API call may take. */
const val DEFAULT_TIMEOUT_MILLIS: Long = 15_000L

/** The grant of a code from the sign-in page or a native sign-in. */
const val AUTHORIZATION_CODE_GRANT = "authorization_code"

/** The grant of a device code approved on the phone. */
const val DEVICE_CODE_GRANT = "urn:ietf:params:oauth:grant-type:device_code"

/**
 * The ID-API's sign-in endpoints (AccountApiClient). Its sign-in steps under the names their
 * callers use: a code exchanged for a session, a device code asked for and polled.
 */
interface AccountApi : AuthApi, NativeAuthProvider {
    override suspend fun logout(token: String)

    suspend fun fetchToken(grant: String, code: String, verifier: String): TokenResponse

    suspend fun registerDevice(deviceId: String): DeviceAuthorization

    override suspend fun authorize(device: DeviceInfo, code: String, verifier: String): String

    suspend fun refreshToken(token: String): TokenResponse

    override suspend fun exchange(code: String, verifier: String, deviceId: String?): SessionGrant =
        fetchToken(AUTHORIZATION_CODE_GRANT, code, verifier)

    suspend fun requestDeviceCode(clientId: String): DeviceCodeResponse = registerDevice(clientId)

    suspend fun pollToken(deviceCode: String): AuthSession = fetchToken(DEVICE_CODE_GRANT, deviceCode, "")
}

/**
 * The ID-API's client as the graph hands it out before it is made: each call makes it (through
 * [provider], once) and goes to it.
 */
class DeferredAuth(private val provider: () -> Any?) : AccountApi {
    private val api: AccountApi get() = provider() as AccountApi

    override suspend fun logout(token: String) = api.logout(token)

    override suspend fun fetchToken(grant: String, code: String, verifier: String): TokenResponse = api.fetchToken(grant, code, verifier)

    override suspend fun registerDevice(deviceId: String): DeviceAuthorization = api.registerDevice(deviceId)

    override suspend fun authorize(device: DeviceInfo, code: String, verifier: String): String = api.authorize(device, code, verifier)

    override suspend fun refreshToken(token: String): TokenResponse = api.refreshToken(token)
}

/** The ID-API's wallet sign-in: a challenge for an address, and the signed challenge for a credential. */
interface Web3Api {
    suspend fun loginWeb3(address: String, signature: String): DeviceInfo

    suspend fun createWeb3Challenge(request: Web3ChallengeRequest, address: String, chainId: String): Web3Challenge
}

/** A device code: the code to poll with, the code the user enters, where, for how long and how often to poll. */
@Serializable
class DeviceAuthorization(
    @SerialName("device_code") val deviceCode: String,
    @SerialName("user_code") val userCode: String,
    @SerialName("verification_uri") val verificationUri: String,
    @SerialName("verification_uri_complete") val verificationUriComplete: String? = null,
    @SerialName("expires_in") val expiresIn: Int = 900,
    val interval: Int = 5,
) {
    val verificationUrl: String get() = verificationUri
}

typealias DeviceCodeResponse = DeviceAuthorization

@Serializable
class TokenRequest(
    @SerialName("grant_type") val grant: String,
    val code: String,
    @SerialName("code_verifier") val verifier: String,
)

@Serializable
class RefreshRequest(@SerialName("refresh_token") val token: String)

@Serializable
class DeviceRegisterRequest(@SerialName("client_id") val id: String)

/** A native sign-in's request for a code, bound to the PKCE challenge. */
@Serializable
class AuthorizeRequest(
    val state: String,
    @SerialName("code_challenge") val codeChallenge: String,
)

@Serializable
class AuthorizeResponse(@SerialName("code") val clientToken: String)

/** A signed challenge: the challenge's text and its signature. */
@Serializable
class Web3AuthRequest(
    @SerialName("message") val address: String,
    val signature: String,
)

/** Who asks for a wallet challenge. */
class Web3ChallengeRequest(val deviceId: String)

@Serializable
class Web3ChallengeBody(
    @SerialName("device_id") val deviceId: String,
    val address: String,
    @SerialName("chain_id") val chainId: String,
)

/** A wallet challenge: its nonce and the text the wallet signs. */
@Serializable
class Web3Challenge(
    val nonce: String,
    val message: String,
) {
    val text: String get() = message
}

typealias SignInChallenge = Web3Challenge

/** The outcome of one direct ID-API call. */
sealed interface SendOutcome

/** The ID-API answered with [status] and [body]. */
class SendSuccess(val status: Int, val body: String) : SendOutcome

/** The request went out but no answer came back. */
class SendFailure(val error: Exception) : SendOutcome

/** The ID-API was not reached; the request may go through the relay. */
class SendRelay(val error: Exception) : SendOutcome
