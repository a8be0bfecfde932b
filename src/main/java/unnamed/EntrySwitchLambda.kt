/*
 * Switches the connection's entry to the receiver server and returns either SwitchFailed or
 * SwitchDone. It rejects a candidate that shares an id or host with the receiver. It fetches
 * credentials alongside tunnel activation, then waits a bounded time for the entry to answer. With
 * an exit record it finishes the switch in place; without one it makes the new entry front, resets
 * the exit, and restarts or reconnects it. Every step writes to the shared EntrySwitchState and to
 * the owner's session store.
 */
package unnamed

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

class EntrySwitchLambda(
    private val connection: EntrySwitchState,
    private val receiver: ServerNode,
    private val owner: VpnConnectionManager,
    private val ownExit: Boolean,
    private val delay: Long,
    private val exitRoute: ExitRoute,
) {

    // Moves the exit onto the candidate entry; if the exit cannot follow,
    // the entry goes in front and the exit is added again.
    suspend operator fun invoke(scope: CoroutineScope): Any {
        // A missing candidate fails at once, before any tunnel or network work starts.
        val candidate = connection.candidate
            ?: return SwitchFailed(SwitchError(NoCandidate))
        val candidateServer = candidate.server
        // Either test alone rejects the switch, so two different ids on the same host still fail.
        if (receiver.id == candidateServer.id || receiver.endpoint.host() == candidateServer.endpoint.host()) {
            owner.logger.log(LogLevel.WARN, "entry: the candidate is the exit's own server")
            return SwitchFailed(SwitchError(SameServerAsExit(ownExit)))
        }

        val serverName = receiver.details?.name ?: ""
        // The host-name request runs alongside activation and is only awaited when the EntryConfig
        // is built.
        val pendingCredentials = scope.async {
            owner.sendHostName(receiver)
        }

        val failure: TunnelsServiceError? =
            owner.tunnels.runOrDefault({ it.activate(receiver) }, TunnelErrors.activationFailed())
        if (failure != null) {

            // Activation failed, so the pending request is cancelled and activation is rolled back
            // before returning.
            pendingCredentials.cancel()
            owner.tunnels.runOrDefault({ it.cancelActivation() }, Unit)
            return SwitchFailed(serviceErrorReason(failure, ownExit))

        }

        // A timeout yields null, which the next step treats the same as an answer carrying an
        // error.
        val status = withTimeoutOrNull(VpnConnectionManager.karmaOwner) {
            owner.checkEntryAlive()
        }
        // The exit's record is only fetched when the entry answered without an error.
        val exitRecord = if (status == null || status.error != null) null else owner.fetchExitRecord()
        // Without a fresh exit record, the entry keeps the exit record already stored on the
        // current entry.
        val entry = EntryConfig(
            receiver,
            serverName,
            pendingCredentials.await(),
            exitRecord ?: connection.entry.exitRecord,
            false,
        )

        // In this path the status is copied, so fields other than the four set here keep their old
        // values.
        if (exitRecord != null) {
            owner.tunnels.runOrDefault({ it.finishSwitch() }, Unit)
            connection.entry = entry
            connection.pending = null
            connection.status = connection.status.copy(
                credentials = entry.credentials,
                connectedAt = owner.clock(),
                exitRecord = exitRecord,
                switching = false,
            )
            owner.publishStatus(connection.status, delay)
            owner.sessionStore.write(
                owner.sessionStore.storage,
                EntrySessionStore.LAST_ENTRY,
                EntryInfo(receiver, serverName, entry.credentials),
            )
            owner.logger.log(LogLevel.INFO, "entry: the exit rides a new entry, with no call for its credentials")
            owner.statusNotifier.refresh()
            owner.rememberServer(receiver)
            return SwitchDone
        }

        owner.logger.log(
            LogLevel.WARN,
            "entry: the exit did not move onto the new entry: it fronts, and the exit is added again",
        )
        owner.tunnels.runOrDefault({ it.addExitAgain() }, Unit)

        // The candidate is read before it is cleared, so it can be passed to reconnectExit as the
        // previous entry.
        val previous = connection.candidate
        connection.candidate = null
        connection.exitReset = true
        connection.entry = entry
        connection.pending = null
        owner.sessionStore.write(
            owner.sessionStore.storage,
            EntrySessionStore.LAST_ENTRY,
            EntryInfo(receiver, serverName, entry.credentials),
        )
        owner.sessionStore.flush()
        owner.events.post(ExitRestarted)
        // The status is rebuilt from scratch with no exit record, unlike the copy made in the
        // in-place path.
        connection.status = EntryStatus(entry.credentials, null, owner.clock(), null, false, true)
        owner.publishStatus(connection.status, delay)
        owner.statusNotifier.refresh()
        owner.rememberServer(receiver)

        val route = owner.exitRoute
        // Without a stored route the exit is restarted directly.
        if (route == null) {
            owner.restartExit(delay, connection)
            return SwitchDone
        }
        val previousEntry = previous?.let { EntryInfo(it.server, it.name, it.credentials) }
        // A failed reconnect posts ExitRestoreFailed before restarting; a skipped one restarts
        // with no event.
        when (val outcome = owner.reconnectExit(delay, route, connection, previousEntry)) {
            ReconnectOk -> Unit
            is ReconnectFailed -> {
                owner.events.post(ExitRestoreFailed(outcome.error))
                owner.restartExit(delay, connection)
            }
            ReconnectSkipped -> owner.restartExit(delay, connection)
        }
        return SwitchDone
    }
}
