package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.fenvetra.dvpn.core.data.account.GroupDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * A question the account screen asks ([textRes]; [destructive] marks the confirm button) before
 * [action] runs; [answer] takes whether it was confirmed.
 */
class AccountPrompt(
    @JvmField val textRes: Int,
    @JvmField val destructive: Boolean,
    @JvmField val action: suspend (CoroutineScope) -> Unit,
    @JvmField val answer: (Boolean) -> Unit,
)

/** What the account screen shows: the account, the question to answer, and the text of the task under way. */
data class AccountScreenState(
    @JvmField val account: AccountState,
    @JvmField val prompt: AccountPrompt?,
    @JvmField val working: Int?,
)

/**
 * The account screen's model: signing out, deleting the account and signing another device out,
 * each after a confirmation or with a note while it runs; the screen's copy requests go through
 * [events].
 */
class AccountViewModel(@JvmField val accountManager: AccountManager) : ViewModel() {
    private val prompt = MutableStateFlow<AccountPrompt?>(null)
    private val working = MutableStateFlow<Int?>(null)

    @JvmField
    val screenState: StateFlow<AccountScreenState> =
        combine(accountManager.state, prompt, working) { account, asked, task -> AccountScreenState(account, asked, task) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, AccountScreenState(accountManager.state.value, null, null))

    /** Texts the screen is asked to copy. */
    @JvmField
    val events = Channel<String>(Channel.UNLIMITED)

    /** The account's devices are read again. */
    fun load() {
        viewModelScope.launch { accountManager.refreshDevices() }
    }

    fun signOut() = confirm(2131886721, true, ConfirmedAction(this, null, 1))

    fun deleteAccount() = confirm(2131886196, true, ConfirmedAction(this, null, 0))

    fun signOutDevice(device: GroupDevice) = runTask(2131886718, false, TaskLambda(this, device, null, 0))

    /** Asks [textRes] before [action] runs. */
    fun confirm(textRes: Int, destructive: Boolean, action: suspend (CoroutineScope) -> Unit) {
        prompt.value = AccountPrompt(textRes, destructive, action) { answer(it) }
    }

    /** The question answered: a confirmed action runs (with the note that it is under way). */
    fun answer(confirmed: Boolean) {
        val asked = prompt.value ?: return
        prompt.value = null
        if (confirmed) runTask(2131886718, false, asked.action)
    }

    /** Runs [task] while the screen shows [textRes]. */
    fun runTask(textRes: Int, cancellable: Boolean, task: suspend (CoroutineScope) -> Unit) {
        working.value = textRes
        viewModelScope.launch {
            try {
                task(this)
            } finally {
                working.value = null
            }
        }
    }

    fun copy(text: String) {
        events.trySend(text)
    }
}

typealias ConfirmDialogs = AccountViewModel

typealias TaskViewModel = AccountViewModel

typealias TaskRequest = GroupDevice

/** A confirmed account action: kind 1 signs out, kind 0 deletes the account. */
class ConfirmedAction(private val viewModel: AccountViewModel, private val completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) viewModel.accountManager.signOut() else viewModel.accountManager.deleteAccount()
    }
}

/** Signs [device] out of the account (kind 0). */
class TaskLambda(private val viewModel: AccountViewModel, private val device: GroupDevice, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accountManager.signOutDevice(device)
    }
}
