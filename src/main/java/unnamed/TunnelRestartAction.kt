/*
 * Asks the tunnel service client to start the tunnel again with rules built from the VPN settings,
 * and logs the outcome. Service exceptions are sorted by handleFailure into info messages,
 * cancellation is passed on, and any other exception becomes a warning carrying describeError's
 * text.
 */
package unnamed

import io.fenvetra.dvpnsdk.tunnel.TunnelActivationError
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceException

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

class TunnelRestartAction(
    val repeatableCallback: TunnelConnection,
    val info: VpnSettings
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val renderer = repeatableCallback
        val log = renderer.logger
        try {
            renderer.binding.store.client.startTunnel(rulesOf(info))
            log.log(LogLevel.INFO, "connection", "apply: restarted on the same node")
        } catch (failure: TunnelsServiceException) {
            handleFailure(failure.error, log)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Exception) {
            log.log(LogLevel.WARN, "connection", "apply: the restart failed (${describeError(failure)})")
        }
    }

    /**
     * Three outcomes are checked in order: an ActivationFailed whose StartingFailed code is
     * CLOSED, PermissionDenied, and everything else. The last names the error: ActivationFailed
     * with a StartingFailed code of BUSY logs StartingFailed BUSY, any other ActivationFailed
     * cause logs the cause's simple class name, and any other error logs its own.
     */
    private fun handleFailure(
        error: TunnelsServiceError,
        log: AppLogger
    ) {
        val activationFailed = error is TunnelsServiceError.ActivationFailed
        val activationError = (error as? TunnelsServiceError.ActivationFailed)?.error

        if (activationError is TunnelActivationError.StartingFailed && activationError.code == "CLOSED") {
            log.log(LogLevel.INFO, "connection", "apply: a stop came during the restart")
        } else if (error == TunnelsServiceError.PermissionDenied) {
            log.log(LogLevel.INFO, "connection", "apply: no VPN permission")
        } else {
            val what = if (activationFailed) {
                val cause = (error as TunnelsServiceError.ActivationFailed).error
                if (cause is TunnelActivationError.StartingFailed) {
                    "StartingFailed ${cause.code}"
                } else {
                    cause.javaClass.simpleName
                }
            } else {
                error.javaClass.simpleName
            }
            log.log(
                LogLevel.INFO,
                "connection",
                "apply: the restart did not apply ($what); the service keeps the connection"
            )
        }
    }
}
