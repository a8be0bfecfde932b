/*
 * Runs one connection attempt for the manager and passes along the previously pending session. Any
 * failure other than cancellation is logged, and then that attempt and node are disconnected.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ConnectionRetryLoop(
    val manager: VpnConnectionManager,
    val attemptId: Long,
    val node: NodeSource,
    val route: NetworkRoute,
    val session: ConnectionSession,
    val pending: MutableValue?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Null when there is no pending holder or the holder has no value.
            val previous = pending?.value as ConnectionSession?
            coroutineScope {
                manager.connect(route, session, previous, node, attemptId)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it reaches the caller. Otherwise it would be logged
            // and handled like a failed connection.
            throw e
        } catch (e: Exception) {
            manager.eventLog.write(
                LogLevel.ERROR,
                "the connection failed unexpectedly: " + ErrorHandler.describe(e)
            )
            // Runs to its end even if this coroutine is cancelled.
            withContext(NonCancellable) {
                manager.disconnect(attemptId, node)
            }
        }
    }
}
