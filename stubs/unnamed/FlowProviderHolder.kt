// Stand-in: what FlowCollectorTask's last kind waits on, a holder whose provider gives a flow of states; called members only.
package unnamed

import kotlinx.coroutines.flow.Flow

interface FlowProviderHolder {
    val provider: FlowStateProvider
}

fun interface FlowStateProvider {
    fun state(): Flow<Any?>
}
