/*
 * Turns tunnel service errors, traffic modes, connection targets, statuses and attempt failures
 * into log strings or derived values. Each function tests known subtypes in turn. describeLocation
 * and toTrafficState report an unreachable case to ErrorLog and return null for any other subtype;
 * the others fall back to toString or a default.
 */
package unnamed;

import io.fenvetra.dvpnsdk.tunnel.TunnelActivationError;
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError;

public abstract class TunnelMessages {
    public static String describeError(TunnelsServiceError error) {
        if (error instanceof TunnelsServiceError.ActivationFailed) {
            TunnelActivationError activationError = ((TunnelsServiceError.ActivationFailed) error).error;
            // Starting failures give only their code; any other activation error gives its own
            // text.
            if (activationError instanceof TunnelActivationError.StartingFailed) {
                return ((TunnelActivationError.StartingFailed) activationError).code;
            } else {
                return activationError.toString();
            }
        } else {
            return error.toString();
        }
    }

    public static String describeTrafficMode(TrafficMode trafficMode) {
        if (trafficMode instanceof EngineTrafficMode) {
            return "Engine";
        } else {
            // Subtypes other than the engine and no-traffic modes fall back to their own text.
            return trafficMode instanceof NoTrafficMode ? "NoTraffic" : trafficMode.toString();
        }
    }

    public static String describeLocation(ConnectionTarget location) {
        // The empty marker is matched by equality before the subtype tests.
        if (location.equals(EmptyMarker.INSTANCE)) {
            return "the fastest server";
        } else if (location instanceof CountryId) {
            return "a country";
        } else if (location instanceof CityTarget) {
            return "a city";
        } else if (location instanceof ServerTarget) {
            return "one server";
        } else {
            ErrorLog.unreachable();
            return null;
        }
    }

    public static TrafficMode toTrafficState(TunnelStatus status) {
        if (status instanceof ActiveStatus) {
            // Active and failed statuses carry their own mode, and the idle status maps to the
            // idle traffic mode.
            return ((ActiveStatus) status).mode;
        } else if (status instanceof FailedStatus) {
            return ((FailedStatus) status).mode;
        } else if (status.equals(IdleStatus.INSTANCE)) {
            return IdleTrafficMode.INSTANCE;
        } else {
            ErrorLog.unreachable();
            return null;
        }
    }

    /** A failure reason for the log: an engine error's message, otherwise the reason's name. */
    public static String describeReason(ConnectionError reason) {
        return reason instanceof EngineError ? ((EngineError) reason).message : reason.toString();
    }

    /** The reason behind a failed try; no network counts as the generic failure. */
    public static ConnectionError reasonOf(AttemptFailure failure) {
        if (failure instanceof RetryableFailure) {
            return ((RetryableFailure) failure).reason;
        } else if (failure instanceof FatalFailure) {
            return ((FatalFailure) failure).reason;
        }
        // Any failure that is neither retryable nor fatal maps to the unreachable error.
        return UnreachableError.INSTANCE;
    }
}
