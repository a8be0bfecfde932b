/*
 * Obtains a version value, then runs the connector's init tasks; a failure is stored as
 * ReadFailure with that value and rethrown.
 */
package unnamed

import kotlinx.coroutines.withContext

class SyncWorker(
    val owner: TunnelConnector
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val intValue = if (owner.versionSource.isAvailable()) {
            owner.versionCounter().read()
        } else {
            // Otherwise a connector task computes it within the scope's context.
            withContext(owner.scope.coroutineContext, TunnelConnectorTask(owner, null, null))
        }

        try {
            owner.initTasks.runAll()
        } catch (e: Throwable) {
            owner.stateHolder.update(ReadFailure(intValue, e))
            throw e
        }
    }
}
