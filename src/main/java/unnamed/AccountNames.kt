package unnamed

import io.fenvetra.dvpn.core.data.account.GroupDevice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

/** The account manager under the names other versions of the account code give it. */
typealias AccountRepository = AccountManager

typealias AccountManager2 = AccountManager

/** A browser sign-in waiting for its return link, under the name of the version that kept it in signin.bin. */
typealias SignInRecord = PendingSignIn

/** How a native sign-in ended, under the name of the older signer code. */
typealias NativeResult = NativeSignInResult

/** Describes an error for a log line: its class and message. */
object ErrorFormatter {
    @JvmStatic
    fun describe(error: Throwable): String = error.describe()
}

/** An action of the account screen that waits for a confirmation (SignOutDeviceAction). */
interface DeviceAction

/** The account screen's "sign out this device" choice: [value] is the device. */
class SignOutResult(@JvmField val value: GroupDevice)

/** Type-only parts of ServiceBundle's identity role (nothing in this build makes one). */
interface IdentityCache

interface RootStore

/** What the older account controller was busy with (its requests run one at a time under its lock). */
enum class AccountRequest { SIGN_OUT, DELETE_ACCOUNT, SIGN_OUT_DEVICE }

/** The older account controller's state: the request it is busy with. */
data class AccountControllerState(val busyBridge: AccountRequest? = null)

/**
 * The account controller of an older version of the account code, whose helpers stand in
 * AnimatorScaleObserver.kt (nothing in this build implements it; AccountManager does its work).
 */
interface AccountController {
    val accountController: Mutex
    val verifierRefresher: Logger
    val stateFlow: MutableStateFlow<AccountControllerState>

    suspend fun ensureSession()

    suspend fun fetchToken(): String?

    suspend fun performNativeLink(device: DeviceInfo, request: DeviceRequest): NativeResult

    fun onLinkCancelled()

    suspend fun finishRequest(request: DeviceRequest)

    /** The wallet address, what the screen shows of it and the switch of its notice (DeferredAction's last kind). */
    val address: String?
    val uiState: StateFlow<AddressUiState>
    val features: FeatureSwitch
}


/** The state holder of a screen action (BoundCallback kind 6): [loading] is what it holds while the action runs. */
object Empty {
    val loading: Any get() = this
}
