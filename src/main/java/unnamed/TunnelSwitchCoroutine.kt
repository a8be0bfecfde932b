/*
 * Runs the connect-or-switch cycle for the VPN connection manager inside the given scope, and
 * keeps reconnecting after drops until a failure or session error ends it. It first holds traffic
 * and starts an attempt monitor that shares an AttemptState with the connect calls. On each pass
 * it offers an in-place endpoint switch to the running engine, then falls back to connecting from
 * the start module, or to a fresh connect. A successful outcome is run through owner.runSession,
 * and a dropped session loops back as a recovery, while any failure hands off to finishConnection
 * and returns.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TunnelSwitchCoroutine(
    private val owner: VpnConnectionManager,
    private val request: RequestHolder,
    private val from: ModuleData?,
    private val to: ModuleData?,
    private val config: ServerSettings,
    private val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val watchdog = owner.watchdog
        val clock = owner.clock
        val pendingEvents = owner.pendingEvents
        val eventChannel = owner.eventChannel
        val trafficGate = owner.trafficGate
        val logger = owner.logger
        owner.connectScope = scope

        // Any request that means a tunnel existed or was changing (a live connection, a switch, a
        // drop, a reload or a restarting start) counts as a switch, and anything else connects.
        var action =
            if (request is ConnectParams || request is SwitchingRequest || request is DroppedRequest ||
                request is ReloadingRequest || (request is StartingRequest && request.restart)
            ) {
                ConnectionAction.SWITCH
            } else {
                ConnectionAction.CONNECT
            }
        if (action == ConnectionAction.SWITCH) {
            logger.log(LogLevel.INFO, "switch: the old tunnel's engine stops, its interface holds traffic")
        }
        // Traffic is held until a tunnel is up again.
        trafficGate.setMode(TrafficMode.HOLD)

        val attempts = AttemptState(0)
        // The monitor runs alongside this loop in the same scope and shares the attempts counter
        // passed to the connect calls below.
        scope.launch(block = AttemptMonitor(attempts, owner, null, 15))

        var current = from
        var next = to
        var droppedAt: Instant? = null
        while (true) {
            val start = current
            val target = next
            var accepted = false
            // An in-place switch is tried only when both endpoints are known and a tunnel is
            // active. After a drop, both are cleared, so later passes skip it.
            if (start != null && target != null && owner.activeTunnel != null) {
                // Ask the running engine to move over to the new endpoint in place.
                val queue = owner.switcher.delegate as SwitchRequestQueue
                val reply = CompletableDeferred<Boolean>()
                val transport = owner.transportOverride ?: config.defaultTransport
                val switchRequest = SwitchRequest(
                    start.endpoint as ServerEndpoint,
                    target.endpoint as ServerEndpoint,
                    transport,
                    reply,
                )
                // If the queue refuses the request, accepted stays false without waiting.
                // Otherwise, the loop suspends until the engine completes the reply.
                accepted = if (queue.requests.trySend(switchRequest).isSuccess) reply.await() else false
            }

            // Each branch falls back to connectFresh when its preferred call returns null, so a
            // null from trySwitch or connectTo means a fresh connection is tried, not that the
            // pass failed.
            val outcome =
                if (accepted && start != null) {
                    owner.trySwitch(timeoutMillis, config, start)
                        ?: owner.connectFresh(timeoutMillis, config, action, droppedAt, attempts)
                } else if (start != null) {
                    owner.connectTo(timeoutMillis, config, start, attempts)
                        ?: owner.connectFresh(timeoutMillis, config, action, droppedAt, attempts)
                } else {
                    owner.connectFresh(timeoutMillis, config, action, droppedAt, attempts)
                }

            // Any outcome that is not a success is taken to be ConnectFailed carrying an
            // EngineError, and the casts throw otherwise.
            if (outcome !is ConnectSucceeded) {
                owner.finishConnection(timeoutMillis, config, action, (outcome as ConnectFailed).error as EngineError)
                return
            }

            val reused = outcome.reused
            val params: ConnectParams
            // A reused session skips setRequest, the saved last connection, the watchdog reset and
            // onConnected, and its params carry no lease. Both paths drain stale events.
            if (reused) {
                // Drop events that piled up while the tunnel was changing.
                while (eventChannel.tryReceive().isSuccess) {
                }
                pendingEvents.clear()
                params = ConnectParams(outcome.session, null, clock(), null, false, true)
            } else {
                params = ConnectParams(outcome.session, null, clock(), outcome.lease, false, false)
                owner.setRequest(params, timeoutMillis)
                val endpoint = outcome.endpoint
                logger.log(LogLevel.INFO, "connected: " + endpoint.name)
                val store = owner.stateStore
                store.put(store.scope, StateStore.LAST_CONNECTION, ModuleData(endpoint, outcome.route, outcome.session))
                while (eventChannel.tryReceive().isSuccess) {
                }
                pendingEvents.clear()
                watchdog.reset()
                owner.onConnected(endpoint)
            }

            val info = SessionInfo()
            info.outcome = outcome
            info.params = params
            info.leaseId = outcome.lease?.id
            info.reused = reused
            val end = owner.runSession(timeoutMillis, config, info, target)

            // From here on, every later pass is a recovery, whatever the first action was.
            action = ConnectionAction.RECOVER
            when (end) {
                is SessionError -> {
                    owner.finishConnection(timeoutMillis, config, action, end.error as EngineError)
                    return
                }
                is SessionDropped -> {
                    logger.log(LogLevel.WARN, "the connection dropped: " + end.reason)
                    owner.statusSink.publish(ConnectionDropped)
                    droppedAt = clock()
                    owner.setRequest(DroppedRequest(config.profile, 1, droppedAt), timeoutMillis)
                    trafficGate.setMode(TrafficMode.HOLD)
                    watchdog.reset()
                    // With both endpoints cleared, the next pass goes straight to connectFresh,
                    // and droppedAt tells it when the drop happened.
                    current = null
                    next = null
                }
            }
        }
    }
}
