/*
 * Closed set of tunnel service failures: four singletons, plus ActivationFailed, which wraps a
 * TunnelActivationError and compares by its equals.
 */
package io.fenvetra.dvpnsdk.tunnel

sealed interface TunnelsServiceError {
    data object NoStoredConfiguration : TunnelsServiceError
    data object PermissionDenied : TunnelsServiceError
    data object EmptyCredentials : TunnelsServiceError
    data object UnsupportedProtocol : TunnelsServiceError
    data class ActivationFailed(
        @JvmField val error: TunnelActivationError,
    ) : TunnelsServiceError
}
