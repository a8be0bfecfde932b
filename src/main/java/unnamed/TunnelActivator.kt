/*
 * Starts a tunnel engine and polls it until traffic has moved, the engine stops, or a time limit
 * passes. activate passes a 10 second limit and a 500 ms poll interval to activateWithTimeout.
 * That function runs activateWithRetry under withTimeoutOrNull and turns a timeout into a
 * handshake-timed-out failure. The retry loop calls startEngine again on each pass, with a delay
 * between passes.
 */
package unnamed

import io.fenvetra.dvpnsdk.engines.EngineException
import io.fenvetra.dvpnsdk.tunnel.TunnelActivationError
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

internal object TunnelActivator {

    val HANDSHAKE_TIMEOUT = 10.seconds
    val RETRY_DELAY = 500.milliseconds

    suspend fun activateWithTimeout(
        startEngine: suspend () -> EngineOutcome,
        tunnelInfo: OutcomeHolder,
        timeout: Duration,
        retryDelay: Duration,
    ): ActivationOutcome {
        // activateWithRetry never returns null, so null here means only that the limit was hit;
        // the loop is cancelled even while it waits in delay.
        val result = withTimeoutOrNull(timeout) {
            activateWithRetry(
                startEngine = startEngine,
                tunnelInfo = tunnelInfo,
                retryDelay = retryDelay,
            )
        }
        return result
            ?: ActivationFailure(TunnelsServiceError.ActivationFailed(TunnelActivationError.HandshakeTimedOut))
    }

    suspend fun activate(
        startEngine: suspend () -> EngineOutcome,
        tunnelInfo: OutcomeHolder,
    ): ActivationOutcome {
        return activateWithTimeout(
            startEngine = startEngine,
            tunnelInfo = tunnelInfo,
            timeout = HANDSHAKE_TIMEOUT,
            retryDelay = RETRY_DELAY,
        )
    }

    suspend fun activateWithRetry(
        startEngine: suspend () -> EngineOutcome,
        tunnelInfo: OutcomeHolder,
        retryDelay: Duration,
    ): ActivationOutcome {
        while (true) {
            // startEngine runs again on every pass, not only once. An EngineException ends
            // activation at once with an error built from the engine error, the message (empty
            // when null) and tunnelInfo.
            val engineResult = try {
                startEngine()
            } catch (e: EngineException) {
                return ActivationFailure(
                    TunnelErrors.fromEngine(EngineCall.STATUS, e.engineError, e.message ?: "", tunnelInfo)
                )
            }

            // A running engine counts as up once traffic has moved in either direction.
            val transfer = engineResult.transfer
            // A stopped engine is DEAD whatever its transfer. A running engine with 0 bytes each
            // way, or no transfer at all, stays PENDING and waits retryDelay. One byte in either
            // direction makes it COMPLETED.
            val state = if (!engineResult.isRunning) {
                EngineState.DEAD
            } else if (transfer != null && (transfer.received > 0L || transfer.sent > 0L)) {
                EngineState.COMPLETED
            } else {
                EngineState.PENDING
            }

            when (state) {
                EngineState.COMPLETED -> {
                    return ActivationResult(engineResult)
                }
                EngineState.PENDING -> {
                    delay(retryDelay)
                }
                EngineState.DEAD -> {
                    return ActivationFailure(TunnelErrors.tunnelDead())
                }
            }
        }
    }
}
