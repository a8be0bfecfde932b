package unnamed

import kotlinx.coroutines.supervisorScope

abstract class SupervisedRunner(
    val config: MapProjection,
    val body: SupervisedBlock,
    var scope: RouteCallback
) {
    val lock: RouteSink = RouteSink(21)
    var running = false

    companion object {
        @JvmStatic
        fun runAll(result: ItemsResult) {
            val items: List<*> = result.items
            val size = items.size

            for (index in 0 until size) {
                // Every element must be a SelectionKey; any other element throws ClassCastException,
                // and the items after it are not consumed.
                val item = items[index] as SelectionKey
                item.consume()
            }
        }
    }

    // Marks the runner busy while the block runs inside a supervisor scope.
    suspend fun runSupervised(block: SupervisedBlock) {
        this.running = true
        try {
            supervisorScope(ServerLookupCall(this, block, null, 6))
        } finally {
            this.running = false
        }
    }
}
