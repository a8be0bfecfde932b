package unnamed

/** Where the TV's sign-in by code stands, as its screen shows it (DeviceSignInController.state). */
sealed interface DeviceCodeState

typealias SignInState = DeviceCodeState

/** A code is being asked for. */
object RequestingCodeState : DeviceCodeState

/** The code the user enters on the phone, the page to enter it on, a direct link, and when it expires. */
data class CodeDisplay(
    val userCode: String,
    val verificationUri: String,
    val link: String,
    val expiresAt: Long,
)

/** A code is shown; [declined] marks the code that follows a refusal on the phone. */
data class CodeShownState(val code: CodeDisplay, val declined: Boolean) : DeviceCodeState

/** The phone approved; the device is being linked to the account. */
object LinkingState : DeviceCodeState

object SignedInState : DeviceCodeState

data class FailedState(val reason: FailureReason) : DeviceCodeState

/** How one code's polling ended. */
sealed interface PollStep

data class PollAuthorized(val session: AuthSession) : PollStep

object PollExpired : PollStep

object PollDenied : PollStep

object PollStopped : PollStep
