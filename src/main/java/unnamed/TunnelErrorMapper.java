package unnamed;

import io.fenvetra.dvpnsdk.tunnel.TunnelActivationError;
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError;

import java.util.Set;

public abstract class TunnelErrorMapper {
    public static final Set CONFIG_ERROR_CODES = ListBuilder.setOf(new String[]{"CONFIG", "ESTABLISH", "INTERNAL"});
    public static final Set SYSTEM_ERROR_CODES = ListBuilder.setOf(new String[]{"FOREGROUND", "PROCESS", "ROLE", "LIMIT", "PROTECT"});
    public static final CodeRange CLIENT_ERROR_RANGE = new CodeRange(400, 499, 1);
    public static final Set SERVER_ERROR_CODES = ListBuilder.setOf(new Integer[]{502, 503, 504});

    /**
     * Returns a readable message for each known error. An unrecognized error or activation cause
     * is reported and returns null.
     */
    public static MessageError describeError(TunnelsServiceError tunnelsServiceError) {
        String message;
        tunnelsServiceError.getClass();
        if (tunnelsServiceError.equals(TunnelsServiceError.EmptyCredentials.a)) {
            message = "the credentials cannot start a tunnel";
        } else if (tunnelsServiceError.equals(TunnelsServiceError.UnsupportedProtocol.a)) {
            message = "the node type is not supported";
        } else if (tunnelsServiceError.equals(TunnelsServiceError.NoStoredConfiguration.a)) {
            message = "no tunnel to restart";
        } else if (tunnelsServiceError.equals(TunnelsServiceError.PermissionDenied.a)) {
            message = "the app has no VPN permission";
        } else if (tunnelsServiceError instanceof TunnelsServiceError.ActivationFailed) {
            TunnelActivationError tunnelActivationError = ((TunnelsServiceError.ActivationFailed) tunnelsServiceError).a;
            if (tunnelActivationError instanceof TunnelActivationError.StartingFailed) {
                message = ((TunnelActivationError.StartingFailed) tunnelActivationError).b;
            } else if (tunnelActivationError.equals(TunnelActivationError.HandshakeTimedOut.a)) {
                message = "the server did not answer the handshake";
            } else if (tunnelActivationError.equals(TunnelActivationError.TimedOut.a)) {
                message = "the tunnel did not start in time";
            } else if (tunnelActivationError.equals(TunnelActivationError.NoTraffic.a)) {
                message = "nothing got through the tunnel";
            } else if (tunnelActivationError.equals(TunnelActivationError.RetryLimitReached.a)) {
                message = "every try failed";
            } else {
                ErrorLog.reportUnexpected();
                return null;
            }
        } else {
            ErrorLog.reportUnexpected();
            return null;
        }
        return new MessageError(message);
    }

    /**
     * Classifies an error as retryable or terminal. share makes credential, protocol and
     * CONFIG-class start failures terminal instead of retryable.
     */
    public static ErrorOutcome mapToResult(TunnelsServiceError tunnelsServiceError, boolean share) {
        tunnelsServiceError.getClass();
        // Missing VPN permission is always terminal, whatever share is.
        if (tunnelsServiceError.equals(TunnelsServiceError.PermissionDenied.a)) {
            return new TerminalOutcome(PermissionError.instance);
        }
        if (!tunnelsServiceError.equals(TunnelsServiceError.EmptyCredentials.a) && !tunnelsServiceError.equals(TunnelsServiceError.UnsupportedProtocol.a)) {
            if (tunnelsServiceError.equals(TunnelsServiceError.NoStoredConfiguration.a)) {
                return new RetryableOutcome(describeError(tunnelsServiceError));
            }
            if (!(tunnelsServiceError instanceof TunnelsServiceError.ActivationFailed)) {
                ErrorLog.reportUnexpected();
                return null;
            }
            TunnelActivationError tunnelActivationError = ((TunnelsServiceError.ActivationFailed) tunnelsServiceError).a;
            if (tunnelActivationError instanceof TunnelActivationError.StartingFailed) {
                TunnelActivationError.StartingFailed failure = (TunnelActivationError.StartingFailed) tunnelActivationError;
                MessageError error = new MessageError(failure.b);
                String str = failure.a;
                // Codes are checked in this order: the CONFIG set, the SYSTEM set (always
                // terminal), CLOSED or BUSY (always retryable), and finally the failure's own c
                // flag.
                if (CONFIG_ERROR_CODES.contains(str)) {
                    return share ? new TerminalOutcome(error) : new RetryableOutcome(error);
                }
                if (SYSTEM_ERROR_CODES.contains(str)) {
                    return new TerminalOutcome(error);
                }
                if (CollectionUtils2.areEqual(str, "CLOSED") || CollectionUtils2.areEqual(str, "BUSY")) {
                    return new RetryableOutcome(error);
                }
                return failure.c ? new RetryableOutcome(error) : new TerminalOutcome(error);
            } else if (tunnelActivationError.equals(TunnelActivationError.NoTraffic.a)) {
                // share is passed into the error rather than changing the outcome, and no-traffic
                // is always retryable.
                return new RetryableOutcome(new NoTrafficError(share));
            } else {
                // Timeouts may be retried, but reaching the retry limit never is.
                if (tunnelActivationError.equals(TunnelActivationError.HandshakeTimedOut.a) || tunnelActivationError.equals(TunnelActivationError.TimedOut.a)) {
                    return new RetryableOutcome(describeError(tunnelsServiceError));
                } else if (tunnelActivationError.equals(TunnelActivationError.RetryLimitReached.a)) {
                    return new TerminalOutcome(describeError(tunnelsServiceError));
                } else {
                    ErrorLog.reportUnexpected();
                    return null;
                }
            }
        }
        // Reached only for EmptyCredentials and UnsupportedProtocol.
        MessageError describedError = describeError(tunnelsServiceError);
        return share ? new TerminalOutcome(describedError) : new RetryableOutcome(describedError);
    }
}
