package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An account action the screen confirmed (WalletActionHandler): kind 1 signs out, kind 0 deletes the account. */
class HostActionBlock(
    private val host: Navigator2,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) host.accountManager.signOut() else host.accountManager.deleteAccount()
    }
}
