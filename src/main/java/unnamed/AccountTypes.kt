package unnamed

import io.fenvetra.dvpn.core.data.account.GroupDevice
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the user signs in; the id goes to the sign-in page. Stored as io.fenvetra.dvpn.core.data.account.SignInMethod. */
@Serializable
enum class SignInRequest(val id: String) {
    EMAIL("email"),
    WALLET("wallet"),
}

typealias SignInMethod = SignInRequest

/** Why a sign-in failed, as the account screen tells it. */
enum class SignInError {
    FAILED,
    TOO_MANY_REQUESTS,
}

/** Where the account's sign-in stands. */
sealed interface SignInStatus

object SignInIdle : SignInStatus

/** The browser sign-in started with [method] is waiting for its return link. */
data class SignInWaiting(val method: SignInMethod) : SignInStatus

/** A code or a credential is being exchanged for a session. */
object SignInExchanging : SignInStatus

data class SignInFailed(val error: SignInError) : SignInStatus

/** The account as the app API gives it for a linked device (kept in user.bin). */
@Serializable
data class Account(
    val id: String,
    val email: String? = null,
) : AccountInfo {
    override fun displayName(): String = email ?: id
}

/** An account as a screen names it. */
interface AccountInfo {
    fun displayName(): String
}

/** The account under the name the app API client gives it (GET/POST device/{id}/user). */
typealias AccountSession = Account

/** The account's devices, as the account screen shows them. */
data class DevicesState(
    val list: List<GroupDevice> = emptyList(),
    val loading: Boolean = false,
    val failed: Boolean = false,
)

/** Everything the account screen shows: the account, whether a session is kept, the sign-in and the devices. */
data class AccountState(
    @JvmField val account: Account? = null,
    val hasSession: Boolean = false,
    val signIn: SignInStatus = SignInIdle,
    val devices: DevicesState = DevicesState(),
)

/**
 * The ID-API's token answer: the session token (nls_) and the token to renew it. The same pair is
 * the grant of a sign-in and the session kept in session.bin.
 */
@Serializable
data class TokenResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String? = null,
) {
    val token: String get() = accessToken
}

typealias SessionGrant = TokenResponse

typealias AuthSession = TokenResponse

/** A browser sign-in under way: the PKCE verifier and challenge, the state sent, the method and when it began. */
@Serializable
data class PendingSignIn(
    val verifier: String,
    val challenge: String,
    val state: String,
    val method: SignInMethod,
    val createdAt: Long,
)

/** The ID-API steps of a sign-in: a code exchanged for a session, and a session ended. */
interface AuthApi {
    suspend fun exchange(code: String, verifier: String, deviceId: String?): SessionGrant

    suspend fun logout(token: String)
}

/** The app API's account of a device: link it to a session, read its account, list the account's devices. */
interface SessionApi {
    suspend fun link(deviceToken: String, sessionToken: String): Account

    /** The device's account, or null when the device has none. */
    suspend fun account(deviceToken: String): Account?

    suspend fun devices(): List<GroupDevice>

    /** Takes the account off the device (the account screen's deletion). */
    suspend fun unlink(deviceToken: String)

    /** Takes the account off another of its devices (DELETE device/{id}/user). */
    suspend fun signOutDevice(deviceId: String)
}

/** Where the account, its session and a pending browser sign-in are kept while the app is shut. */
interface SessionStore {
    fun readStoredState(): Triple<Account?, SessionGrant?, PendingSignIn?>

    fun readPendingSignIn(): PendingSignIn?

    fun writePendingSignIn(pending: PendingSignIn)

    fun deletePendingSignIn()

    fun writeSession(session: SessionGrant)

    /** Removes the session and the account it brought. */
    fun deleteSession()

    fun <T> write(name: String, serializer: KSerializer<T>, value: T)
}

/** A message from the SDK's relay. */
interface RelayMessage

/** The SDK's link as the account sees it: the device's token once the device is registered. */
data class RelayLinkSnapshot(val deviceToken: String?) {
    companion object {
        val EMPTY = RelayLinkSnapshot(null)
    }
}

/** Brings the Plus status of the device with this token up to date. */
typealias DeviceSignInAction = suspend (String) -> Unit

/** A credential from a native sign-in (a wallet's), given for a sign-in code. */
typealias NativeCredential = DeviceInfo

/** Turns a native credential into a sign-in code for the PKCE [challenge] and [state]. */
interface NativeAuthProvider {
    suspend fun authorize(device: NativeCredential, code: String, verifier: String): String
}

enum class NativeSignInResult {
    SIGNED_IN,
    CANCELLED,
    NO_ACCOUNT_SESSION,
    FAILED,
}

/** The wall clock, in milliseconds. */
object WallClock {
    @JvmField
    val now: () -> Long = { System.currentTimeMillis() }

    operator fun invoke(): Long = now()
}

/** A PKCE verifier, its S256 challenge and the state of one sign-in. */
class Pkce(val verifier: String, val challenge: String, val state: String)

fun newPkce(random: SecureRandom): Pkce {
    val encoder = Base64.getUrlEncoder().withoutPadding()
    val verifier = encoder.encodeToString(ByteArray(32).also { random.nextBytes(it) })
    val challenge = encoder.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
    val state = encoder.encodeToString(ByteArray(16).also { random.nextBytes(it) })
    return Pkce(verifier, challenge, state)
}

/** The query of a sign-in's return link. */
class RedirectParams(val code: String?, val state: String?, val error: String?)

/** The parameters of a dvpn://auth link, or null for any other link. */
fun parseRedirect(uri: String): RedirectParams? {
    val parsed = try {
        URI(uri)
    } catch (e: Exception) {
        return null
    }
    if (!parsed.scheme.equals("dvpn", ignoreCase = true) || !parsed.host.equals("auth", ignoreCase = true)) return null
    val query = parsed.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
    return RedirectParams(query["code"], query["state"], query["error"])
}

/** At most [max] characters of [text]. */
fun truncate(max: Int, text: String): String = if (text.length <= max) text else text.substring(0, max)

/** The error's class alone, for log lines that must not carry its message. */
fun shortError(error: Throwable): String = error.javaClass.simpleName

/** The error's class and message, as log lines show it. */
fun describeError(error: Throwable): String = error.describe()

/** Why the server ended this device's account session. */
enum class FatalError {
    SessionRevoked,
    AccountDeleted,
    DeviceRemoved,
}

/** How a sign-in of this device ended. */
enum class SignInResult {
    DONE,
    FAILED,
}

typealias DeviceSignInResult = SignInResult
