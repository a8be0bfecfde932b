package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** The wallet sign-in task of the sign-in screen (kind 0): the EVM wallet's sign-in. */
class SignInTask(
    arity: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (NativeSignInHandler) -> SignInOutcome {
    override suspend fun invoke(handler: NativeSignInHandler): SignInOutcome = handler.signInEvm()
}

/** What the sign-in screen is asked to do: open the browser, ask for a confirmation, show how a sign-in ended, close. */
sealed interface SignInScreenEvent

class OpenInBrowser(@JvmField val url: String) : SignInScreenEvent

/** Ask with [textRes]; [destructive] marks the confirm button; [action] runs once confirmed. */
class ConfirmPrompt(
    @JvmField val textRes: Int,
    @JvmField val destructive: Boolean,
    @JvmField val action: suspend (CoroutineScope) -> Unit,
) : SignInScreenEvent

class SignInEnded(@JvmField val outcome: SignInOutcome) : SignInScreenEvent

object CloseScreen : SignInScreenEvent

/**
 * The sign-in and account actions model: signs in by a method (the browser, or a wallet through
 * [signIn]), asks for confirmations and tells its screen what to do through [events].
 */
class Navigator2(
    @JvmField val accountManager: AccountManager,
    @JvmField val signIn: NativeSignInHandler?,
) : ViewModel() {
    val events = Channel<SignInScreenEvent>(Channel.UNLIMITED)

    fun close() {
        events.trySend(CloseScreen)
    }

    /** Starts a browser sign-in with [request]; no URL means a sign-in is paused after a 429. */
    fun select(request: SignInRequest) {
        viewModelScope.launch {
            accountManager.startBrowserSignIn(request)?.let { events.send(OpenInBrowser(it)) }
        }
    }

    /** Runs the wallet sign-in [task]; a wallet that sends the user to the browser continues as [select]. */
    fun selectWith(request: SignInRequest, task: suspend (NativeSignInHandler) -> SignInOutcome) {
        val handler = signIn ?: return select(request)
        viewModelScope.launch {
            val outcome = task(handler)
            if (outcome == SignInOutcome.BROWSER) select(request) else events.send(SignInEnded(outcome))
        }
    }

    /** The wallet sign-in of the account screen (WalletActionHandler): the same as [selectWith]. */
    fun requestSignIn(request: SignInRequest, task: suspend (NativeSignInHandler) -> SignInOutcome) = selectWith(request, task)

    fun openSignIn(request: SignInRequest) = select(request)

    /** Asks to confirm with [textRes] before [action] runs. */
    fun openWithText(textRes: Int, destructive: Boolean, action: suspend (CoroutineScope) -> Unit) {
        events.trySend(ConfirmPrompt(textRes, destructive, action))
    }

    fun showPrompt(textRes: Int, destructive: Boolean, action: suspend (CoroutineScope) -> Unit) =
        openWithText(textRes, destructive, action)

    /** The screen's answer to a prompt: the confirmed action runs in this model's scope. */
    fun confirm(prompt: ConfirmPrompt) {
        viewModelScope.launch(block = prompt.action)
    }
}

/** The sign-in view's effect: it does what [model] asks, opens the browser, shows a prompt in [prompt], closes through [open]. */
class SignInEvents(
    private val model: Navigator2,
    private val open: MutableStateImpl<Any?>,
    private val prompt: MutableStateImpl<Any?>,
    private val context: Context,
) : EffectTask() {
    override suspend fun run(scope: CoroutineScope) {
        for (event in model.events) when (event) {
            is OpenInBrowser -> openLink(context, event.url)
            is ConfirmPrompt -> prompt.setValue(event)
            CloseScreen -> open.setValue(false)
            is SignInEnded -> Unit
        }
    }
}
