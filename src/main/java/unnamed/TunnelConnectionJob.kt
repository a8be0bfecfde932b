/*
 * Coroutine helpers for tunnel connections: one wraps an attempt's step and the force flag in an
 * AttemptOutcome, and the other tears a tunnel down on the manager. Teardown settles the tunnel's
 * deferred with an error, using a default when none is given, broadcasts results and updates the
 * manager's status.
 */
package unnamed

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any Throwable from connect except cancellation becomes a FailedStep whose code comes from fallback(force).
 */
internal suspend fun TunnelConnectionJob(attempt: ConnectionAttempt, fallback: ErrorCodeBlock, force: Boolean): AttemptOutcome {
    val step: StepResult = try {
        attempt.connect(force, fallback) as StepResult
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        FailedStep((fallback(force) as Number).toInt(), t)
    }
    return AttemptOutcome(step, force)
}

internal suspend fun TunnelManager.TunnelManagerJob(
    tun: Tunnel,
    error: TunnelsServiceError?,
    force: Boolean
) {
    var error2 = error
    val disconnected = ConnectionState.DISCONNECTED
    if (this@TunnelManagerJob.current != tun) {
        // A different tunnel is active now: only settle this one's waiter.
        val callback = tun.deferred
        if (callback != null) {
            if (error2 == null) {
                error2 = TunnelErrors.defaultError()
            }
            callback.complete(error2)
        }
        // When force is set or nothing is held, the manager is left alone. Otherwise the held
        // tunnel is closed and the status drops to disconnected.
        if (force || this@TunnelManagerJob.heldTun == null) {
            return
        }
        this@TunnelManagerJob.closeHeldTun()
        this@TunnelManagerJob.setStatus(disconnected, null)
        this@TunnelManagerJob.scheduleStopIfIdle()
        return
    }
    this@TunnelManagerJob.disconnect(tun, force)
    this@TunnelManagerJob.current = null
    // A forced stop keeps the held tunnel, so the status becomes REASSERTING instead of
    // DISCONNECTED.
    if (!force) {
        this@TunnelManagerJob.closeHeldTun()
    }
    this@TunnelManagerJob.setStatus(if (this@TunnelManagerJob.heldTun != null) ConnectionState.REASSERTING else disconnected, null)
    val started = tun.started
    val callback2 = tun.deferred
    // A tunnel that failed before starting is marked started, and its error is broadcast under its
    // name.
    if (!started && error2 != null) {
        tun.started = true
        this@TunnelManagerJob.broadcastResult(error2, tun.name)
        if (callback2 != null) {
            callback2.complete(error2)
        }
    }
    if (callback2 != null) {
        callback2.complete(error2 ?: TunnelErrors.defaultError())
    }
    // A pending label gets its own broadcast and is then cleared, so it is not broadcast again.
    val labelString = tun.label
    if (labelString != null) {
        tun.label = null
        if (error2 == null) {
            error2 = TunnelErrors.defaultError()
        }
        this@TunnelManagerJob.broadcastResult(error2, labelString)
    }
    // Ends by notifying the service and scheduling a stop if the manager is idle.
    this@TunnelManagerJob.serviceNotifier.update()
    this@TunnelManagerJob.scheduleStopIfIdle()
}
