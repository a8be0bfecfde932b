/*
 * Packs three coroutine bodies into one class, picked by kind from the constructor used: 0 runs a
 * connector collect block, 1 runs a search-state collector until it signals ready, and 2 finalizes
 * a failed tunnel restart. The private fields are reused per kind, so run casts receiver and each
 * field to the types its branch expects.
 */
package unnamed

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TunnelRestartCoroutine private constructor(
    private val kind: Byte,
    private val flag: Boolean,
    private val value: Any?,
    private val owner: Any?,
    private val argument: Any?,
    private val target: Any?,
) {
    /**
     * Kind 2: value is the error, owner the restart state, argument the reason and target the
     * manager.
     */
    constructor(manager: TunnelManager, error: TunnelsServiceError, state: TunnelRestartState, reason: String) :
        this(2, false, error, state, reason, manager)

    /**
     * Kind 1: flag is enabled, owner the holder and argument the flow.
     */
    internal constructor(enabled: Boolean, holder: SearchStateHolder, flow: MutableStateFlow<*>) :
        this(1, enabled, null, holder, flow, null)

    /**
     * Kind 0: owner is the connector and argument the request.
     */
    constructor(connector: TunnelConnector, request: ConnectorRequest, value: Any?, flag: Boolean) :
        this(0, flag, value, connector, request, null)

    suspend fun run(receiver: Any?) {
        when (kind) {
            0.toByte() -> {
                val collector = receiver as ConnectionScope
                val connector = owner as TunnelConnector
                val request = argument as ConnectorRequest
                Lists.runBlock(ConnectorCollectBlock(request, connector, collector, value, flag, null))
            }

            1.toByte() -> {
                val scope = receiver as CoroutineScope
                val holder = owner as SearchStateHolder
                val flow = argument as MutableStateFlow<*>
                val ready = CompletableDeferred<Unit>()
                val job = scope.launch(block = StateCollectorJob(flag, holder, flow, ready, null, 1))
                // Keep the collector running until it signals completion.
                ready.await()
                // Cancels the collector once ready completes, so it stops together with this call.
                job.cancel()
            }

            else -> {
                val state = owner as TunnelRestartState
                val error = value as TunnelsServiceError
                val manager = target as TunnelManager
                manager.logger.log(
                    LogLevel.WARN,
                    "restart failed: $error"
                )
                // Read before teardown, so the onTunnelClosed check below uses the state as it was
                // at failure.
                val hadTunnel = state.activeTunnel != null
                manager.teardown(state, hadTunnel)

                // Only the restart still registered on the manager is finalized.
                if (manager.currentRestart === state) {
                    manager.currentRestart = null
                    state.listener = null
                    // A non-null pendingConnection gives REASSERTING, otherwise DISCONNECTED.
                    manager.updateState(
                        if (manager.pendingConnection != null) {
                            ConnectionState.REASSERTING
                        } else {
                            ConnectionState.DISCONNECTED
                        },
                        null
                    )
                    // The reason comes from argument, which the public constructor sets.
                    manager.reportError(
                        error,
                        argument as String
                    )
                    manager.watchdog.stop()
                    if (hadTunnel) {
                        manager.onTunnelClosed.invoke()
                    }
                    manager.publishStatus()
                }
            }
        }
    }
}
