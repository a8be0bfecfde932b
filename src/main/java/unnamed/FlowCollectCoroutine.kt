/*
 * Suspends until the controller's flows yield a usable value, or applies status unconditionally or
 * only when the service is stopped.
 */
package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

suspend fun TunnelController.awaitActiveSession(): SessionHandle =
    activeSession.filterNotNull().first()

/**
 * Skips Recovering values, suspending until any other state is emitted.
 */
suspend fun TunnelController.awaitConnectionState(): TunnelState =
    connectionState.first { it !is io.fenvetra.dvpnsdk.tunnel.internal.service.Recovering }

suspend fun TunnelController.applyStatusAlways() {
    applyStatus()
}

suspend fun TunnelController.applyIfNotRunning() {
    if (!service.isRunning()) {
        applyStatus()
    }
}
