/*
 * Waits forever for ItemsResult values from the collector in the Main phase, and acts only when
 * the first item's kind is 2.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FlowPollerLoop(
    private val scope: CoroutineScope,
    private val registry: ConnectionCloser,
) {
    // Endless loop: for type-2 items, status 4 launches the worker and status 5 closes the registry.
    suspend fun run(collector: RequestScope) {
        val phase = LifecyclePhase.Main
        while (true) {
            val data = collector.awaitNext(phase) as ItemsResult
            // An empty items list throws IndexOutOfBoundsException here and ends the loop.
            if (data.items[0]
                .kind == 2
            ) {
                // Any other status leaves the loop waiting again.
                val status = data.status.toInt()
                if (status == 4) {
                    scope.launch(block = WorkerCoroutine(registry as ScrollCoordinator, null, 2) as suspend CoroutineScope.() -> Unit)
                } else if (status == 5) {
                    registry.close()
                }
            }
        }
    }
}
