package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import io.fenvetra.dvpnsdk.http.HttpClient
import java.util.Base64
import java.util.concurrent.CancellationException

class RoutedRequestTask(
    val tunnel: VpnTunnelService,
    val event: ApiRequest,
    val callback: ActionDispatcher,
) {
    suspend fun execute() {
        val outcome: RoutedOutcome = try {
            val transport = tunnel.protectedTransport
            RoutedOutcome.Success(transport.execute(event.config, event.metadata))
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
                    log.log(LogLevel.WARN,
                        "a routed request failed (${ComposeUtils.getSimpleErrorName(e)})")
                    RoutedOutcome.Failure(ApiError.Unreachable(UnreachableReason.OTHER))
                }
            }
        }
        callback.invoke(outcome.answer())
    }
}

/** How an API request the VPN service ran ended: its answer's body, an API error, or refused. */
sealed class RoutedOutcome {
    class Success(@JvmField val body: String) : RoutedOutcome()

    class Failure(@JvmField val error: ApiError) : RoutedOutcome()

    object Cancelled : RoutedOutcome()

    /** The answer as the app's forwarder reads it (ErrorBody in ApiJson). */
    fun answer(): String {
        val body = when (this) {
            is Success -> ErrorBody(status = 200, payload = Base64.getEncoder().encodeToString(body.toByteArray(Charsets.UTF_8)))
            is Failure -> when (val error = error) {
                ApiError.Offline -> ErrorBody(kind = "offline")
                is ApiError.Unreachable -> ErrorBody(kind = error.reason.name)
                is ApiError.Backend -> ErrorBody(status = error.statusCode)
                is ApiError.InvalidResponse -> ErrorBody(status = error.statusCode)
            }
            Cancelled -> ErrorBody(kind = "refused")
        }
        return ApiJson.json.encodeToString(ErrorBody.serializer(), body)
    }
}

/** The VPN service's client whose sockets bypass the tunnel. */
val VpnTunnelService.protectedTransport: HttpClient
    get() = orchestrator.credentialsProvider.primaryApi.target as HttpClient

/** Runs an API request for the app and answers it through [callback]. */
suspend fun VpnTunnelService.routeRequestTask(request: ApiRequest, callback: ActionDispatcher) =
    RoutedRequestTask(this, request, callback).execute()
