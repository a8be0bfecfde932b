/*
 * Turns tunnel service failures into readable messages and into retryable or terminal connection
 * outcomes. describeError gives a fixed message for each known failure, or the failure's own
 * detail text when a start fails. mapToResult decides whether a retry makes sense and mostly
 * reuses describeError for the message. Start failures are classified by their code string against
 * the two code sets declared here. Unrecognized failures are reported through ErrorLog, and either
 * method then returns null.
 */
package unnamed;

import io.fenvetra.dvpnsdk.tunnel.TunnelActivationError;
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError;

import java.util.Set;

public abstract class TunnelErrorMapper {
    /**
     * Codes whose outcome in mapToResult depends on the share flag.
     */
    public static final Set CONFIG_ERROR_CODES = ListBuilder.setOf(new String[]{"CONFIG", "ESTABLISH", "INTERNAL"});
    /**
     * Codes that always end the connection attempt.
     */
    public static final Set SYSTEM_ERROR_CODES = ListBuilder.setOf(new String[]{"FOREGROUND", "PROCESS", "ROLE", "LIMIT", "PROTECT"});
    public static final CodeRange CLIENT_ERROR_RANGE = new CodeRange(400, 499, 1);
    public static final Set SERVER_ERROR_CODES = ListBuilder.setOf(new Integer[]{502, 503, 504});

    /**
     * A null argument throws NullPointerException at the getClass call. Singleton failures are
     * matched with equals, and ActivationFailed is matched by type and then by its inner error.
     * StartingFailed passes its detail through unchanged, so the message is whatever the service
     * reported.
     */
    public static EngineError describeError(TunnelsServiceError tunnelsServiceError) {
        String message;
        tunnelsServiceError.getClass();
        if (tunnelsServiceError.equals(TunnelsServiceError.EmptyCredentials.INSTANCE)) {
            message = "the credentials cannot start a tunnel";
        } else if (tunnelsServiceError.equals(TunnelsServiceError.UnsupportedProtocol.INSTANCE)) {
            message = "the node type is not supported";
        } else if (tunnelsServiceError.equals(TunnelsServiceError.NoStoredConfiguration.INSTANCE)) {
            message = "no tunnel to restart";
        } else if (tunnelsServiceError.equals(TunnelsServiceError.PermissionDenied.INSTANCE)) {
            message = "the app has no VPN permission";
        } else if (tunnelsServiceError instanceof TunnelsServiceError.ActivationFailed) {
            TunnelActivationError tunnelActivationError = ((TunnelsServiceError.ActivationFailed) tunnelsServiceError).error;
            if (tunnelActivationError instanceof TunnelActivationError.StartingFailed) {
                message = ((TunnelActivationError.StartingFailed) tunnelActivationError).detail;
            } else if (tunnelActivationError.equals(TunnelActivationError.HandshakeTimedOut.INSTANCE)) {
                message = "the server did not answer the handshake";
            } else if (tunnelActivationError.equals(TunnelActivationError.TimedOut.INSTANCE)) {
                message = "the tunnel did not start in time";
            } else if (tunnelActivationError.equals(TunnelActivationError.NoTraffic.INSTANCE)) {
                message = "nothing got through the tunnel";
            } else if (tunnelActivationError.equals(TunnelActivationError.RetryLimitReached.INSTANCE)) {
                message = "every try failed";
            } else {
                // An activation error of any kind not listed here is logged and yields null
                // instead of an EngineError.
                ErrorLog.reportUnexpected();
                return null;
            }
        } else {
            ErrorLog.reportUnexpected();
            return null;
        }
        return new EngineError(message);
    }

    /**
     * Permission denial is checked first and carries its own error type rather than an
     * EngineError. Each path that calls describeError has already matched a case that
     * describeError knows, so the EngineError passed on is never null.
     */
    public static ConnectionOutcome mapToResult(TunnelsServiceError tunnelsServiceError, boolean share) {
        tunnelsServiceError.getClass();
        if (tunnelsServiceError.equals(TunnelsServiceError.PermissionDenied.INSTANCE)) {
            return new TerminalOutcome(PermissionDeniedError.INSTANCE);
        }
        // The inner block runs only when the failure is neither EmptyCredentials nor
        // UnsupportedProtocol; those two fall through to the share-based choice at the end.
        if (!tunnelsServiceError.equals(TunnelsServiceError.EmptyCredentials.INSTANCE) && !tunnelsServiceError.equals(TunnelsServiceError.UnsupportedProtocol.INSTANCE)) {
            if (tunnelsServiceError.equals(TunnelsServiceError.NoStoredConfiguration.INSTANCE)) {
                return new RetryableOutcome(describeError(tunnelsServiceError));
            }
            if (!(tunnelsServiceError instanceof TunnelsServiceError.ActivationFailed)) {
                ErrorLog.reportUnexpected();
                return null;
            }
            TunnelActivationError tunnelActivationError = ((TunnelsServiceError.ActivationFailed) tunnelsServiceError).error;
            if (tunnelActivationError instanceof TunnelActivationError.StartingFailed) {
                TunnelActivationError.StartingFailed failure = (TunnelActivationError.StartingFailed) tunnelActivationError;
                // The message is the failure's detail, the same text describeError would return.
                EngineError error = new EngineError(failure.detail);
                String str = failure.code;
                // Codes are checked in this order: the CONFIG set, the SYSTEM set (always
                // terminal), CLOSED or BUSY (always retryable), and finally the failure's own
                // retryable flag.
                if (CONFIG_ERROR_CODES.contains(str)) {
                    return share ? new TerminalOutcome(error) : new RetryableOutcome(error);
                }
                if (SYSTEM_ERROR_CODES.contains(str)) {
                    return new TerminalOutcome(error);
                }
                if (CollectionUtils2.areEqual(str, "CLOSED") || CollectionUtils2.areEqual(str, "BUSY")) {
                    return new RetryableOutcome(error);
                }
                // Codes outside every list fall back to the failure's own retryable flag. For
                // example, code CONFIG with share false gives RetryableOutcome even when retryable
                // is false, while an unlisted code with retryable false gives TerminalOutcome.
                return failure.retryable ? new RetryableOutcome(error) : new TerminalOutcome(error);
            } else if (tunnelActivationError.equals(TunnelActivationError.NoTraffic.INSTANCE)) {
                // No traffic is always retryable; share goes into the error itself instead of
                // choosing the outcome.
                return new RetryableOutcome(new NoTrafficError(share));
            } else {
                if (tunnelActivationError.equals(TunnelActivationError.HandshakeTimedOut.INSTANCE) || tunnelActivationError.equals(TunnelActivationError.TimedOut.INSTANCE)) {
                    return new RetryableOutcome(describeError(tunnelsServiceError));
                } else if (tunnelActivationError.equals(TunnelActivationError.RetryLimitReached.INSTANCE)) {
                    // Running out of retries is final.
                    return new TerminalOutcome(describeError(tunnelsServiceError));
                } else {
                    ErrorLog.reportUnexpected();
                    return null;
                }
            }
        }
        // Reached only for EmptyCredentials and UnsupportedProtocol: share true gives a terminal
        // outcome, otherwise the outcome is retryable.
        EngineError describedError = describeError(tunnelsServiceError);
        return share ? new TerminalOutcome(describedError) : new RetryableOutcome(describedError);
    }
}
