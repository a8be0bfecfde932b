/*
 * Mode 0 cancels the account sign-in; any other mode reloads the session on the account manager's
 * IO context, suspending until it finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SyncCoroutine(
    val owner: Navigator2,
    val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val accountManager = owner.accountManager
        if (mode.toInt() == 0) {
            accountManager.cancelSignIn()
        } else {
            withContext(accountManager.ioContext) {
                accountManager.reloadSession()
            }
        }
    }
}
