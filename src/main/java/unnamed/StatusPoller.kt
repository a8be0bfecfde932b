/*
 * Mode 0 polls the controller's module at a fixed interval until it is ready, then returns true.
 * Any other mode stops the controller, closes its handles and watch, and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StatusPoller(
    private val controller: HopChain,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        when (mode.toInt()) {
            0 -> {
                // Poll until the module reports ready.
                while (!controller.module.isReady()) {
                    // Each check waits POLL_INTERVAL after the previous one, and cancelling the
                    // coroutine ends the wait at this delay.
                    delay(HopChain.POLL_INTERVAL)
                }
                return true
            }
            else -> {
                controller.stop()
                controller.firstHandle?.let { controller.closeHandle(it) }
                controller.secondHandle?.let { controller.closeHandle(it) }
                controller.thirdHandle?.let { controller.closeHandle(it) }
                controller.closeHandle(controller.mainHandle)
                controller.watchHandle?.let { controller.closeWatch(it) }
                // Only the three optional handle fields are cleared; the main handle and watch
                // fields keep their references.
                controller.firstHandle = null
                controller.secondHandle = null
                controller.thirdHandle = null
                return Unit
            }
        }
    }
}
