package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import java.util.concurrent.CancellationException

class RoutedRequestTask(
    val tunnel: VpnTunnelService,
    val event: PingResult,
    val callback: ActionDispatcher,
) {
    suspend fun execute() {
        val outcome: RoutedOutcome = try {
            val transport = tunnel.protectedTransport
            RoutedOutcome.Success(transport.send(event.primary, event.secondary))
        } catch (e: ApiError) {
            RoutedOutcome.Failure(e)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops without calling back. An
            // IllegalArgumentException maps to Cancelled.
            when (e) {
                is CancellationException -> throw e
                is IllegalArgumentException -> RoutedOutcome.Cancelled
                else -> {
                    val log = tunnel.log
                    // Only the simple error name is logged; the caller sees a generic Unreachable
                    // failure.
                    log.logTunnel(LogLevel.WARN,
                        "a routed request failed (${ComposeUtils.getSimpleErrorName(e)})")
                    RoutedOutcome.Failure(ApiError.Unreachable(UnreachableReason.OTHER))
                }
            }
        }
        callback.invoke(Outcome.wrap(outcome))
    }
}
