/*
 * Runs one of two purchase flows when invoked: type 0 checks out after login with the manager's
 * wait limit, and any other type restores purchases.
 */
package unnamed

class RestoreSuspendAction(
    val manager: PlusCheckoutManager,
    val type: Byte,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (type.toInt() == 0) {
            val limit = manager.waitLimit
            manager.checkoutAfterLogin(limit)
        } else {
            manager.restorePurchases(RestoreState.NOTHING_RESTORED, RestoreState.RESTORE_FAILED)
        }
    }
}
