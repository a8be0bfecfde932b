/*
 * Turns a TunnelsServiceError into an exception whose message is fixed text chosen per case. Both
 * when expressions list every case without an else, so a new case in either sealed interface fails
 * to compile until it gets a message here. The code, detail and retryable of StartingFailed stay
 * out of the message and are reached only through error.
 */
package io.fenvetra.dvpnsdk.tunnel

/**
 * Carries the typed [error]; the message puts it into words.
 */
class TunnelsServiceException(
    val error: TunnelsServiceError,
) : Exception(
        when (val it = error) {
            TunnelsServiceError.NoStoredConfiguration ->
                "no stored configuration to restart the tunnel from"

            TunnelsServiceError.PermissionDenied ->
                "the app has no VPN permission"

            TunnelsServiceError.EmptyCredentials ->
                "the credentials cannot start a tunnel"

            TunnelsServiceError.UnsupportedProtocol ->
                "the node type is not supported"

            is TunnelsServiceError.ActivationFailed ->
                when (it.error) {
                    is TunnelActivationError.StartingFailed -> "the tunnel failed to start"
                    TunnelActivationError.HandshakeTimedOut -> "the server did not answer the handshake"
                    TunnelActivationError.NoTraffic -> "nothing got through the tunnel"
                    TunnelActivationError.RetryLimitReached -> "every try to start the tunnel failed"
                    TunnelActivationError.TimedOut -> "the tunnel did not start in time"
                }
        },
    )
