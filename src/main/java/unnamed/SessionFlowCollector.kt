/*
 * Flow collector that reshapes each emission before passing it downstream, depending on caseIndex.
 * Case 0 hides the session when the store has no active session, and case 1 wraps the session in
 * an account result or a failure. Any other case ignores the value and emits the store's current
 * state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SessionFlowCollector(val collector: FlowCollector<Any?>, val owner: Repository, val caseIndex: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val session = value as SessionTarget?
                val visible = if (owner.sessionStore.activeSession() != null) session else null
                collector.emit(visible)
            }
            1 -> {
                // A null session emits a failure box instead of throwing, and this emission ends
                // there.
                val session = value as SessionTarget? ?: run {
                    collector.emit(ResultBox<Any?>(FailureHolder(Throwable("Active session not found"))))
                    return
                }
                val accounts: List<Any?> = listOf(session)
                val loader = owner.identityLoader
                val address = session.address()
                val chainId = session.chainId()
                val identity = loader.load(address, chainId)
                val data = AccountData(session.address(), accounts, identity)
                // The data is stored on the owner before it is emitted, so lastSession is already
                // set when downstream receives it.
                owner.lastSession = data
                collector.emit(ResultBox<Any?>(data))
            }
            else -> {
                val state = owner.sessionStore.currentState()
                collector.emit(state)
            }
        }
    }
}
