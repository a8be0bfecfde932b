package unnamed;

import io.fenvetra.dvpnsdk.tunnel.TunnelActivationError;
import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError;

import java.util.Set;

public final class TunnelErrors {
    /**
     * HANDSHAKE, TIMEOUT and UPSTREAM are in both sets. Codes in serviceCodes set the third
     * StartingFailed argument to true.
     */
    public static final Set engineCodes = ListBuilder.setOf(new String[]{"CONFIG", "ROLE", "LIMIT", "BUSY", "CLOSED", "INTERNAL", "PROTECT", "HANDSHAKE", "TIMEOUT", "UPSTREAM"});
    public static final Set serviceCodes = ListBuilder.setOf(new String[]{"SERVICE", "RESOLVE", "HANDSHAKE", "TIMEOUT", "UPSTREAM", "DIED"});

    /**
     * DIED is in serviceCodes but not in engineCodes.
     */
    public static TunnelsServiceError.ActivationFailed diedDuringStart(HopInfo hopInfo, String detail) {
        String message = hopInfo.serverName.concat(" stopped by itself during the start");
        return activationFailed("DIED", message, detail);
    }

    public static TunnelsServiceError.ActivationFailed diedByItself(HopInfo hopInfo, String detail) {
        return activationFailed("DIED", hopInfo.serverName.concat(" stopped by itself"), detail);
    }

    public static TunnelsServiceError.ActivationFailed establishRefused(RuntimeException runtimeException) {
        // ESTABLISH is in neither set, so the service flag is false.
        return activationFailed("ESTABLISH", "the system refused the VPN interface", ComposeUtils.getSimpleErrorName(runtimeException));
    }

    public static TunnelsServiceError.ActivationFailed fromEngineError(EngineError engineError, String code, String rawDetail,
                                                                       OutcomeHolder outcomeHolder) {
        try {
            String message = engineError.message;
            String desc = outcomeHolder.describe(rawDetail);
            // The detail is described, stripped of control characters, trimmed and cut to 300
            // characters. An empty result becomes a null detail.
            String controlSummary = StringSplitter.trim(ComposeUtils.replaceControlChars(desc)).toString();
            String truncate = StringSplitter.truncate(300, controlSummary);
            if (engineCodes.contains(code)) {
                return activationFailed(code, message, truncate.length() == 0 ? null : truncate);
            }
            // Unknown codes are reported as INTERNAL, keeping only the A-Z and '_' characters of the code
            StringBuilder sb = new StringBuilder();
            String charOnly = code;
            for (int i = 0; i < charOnly.length(); i++) {
                char c = charOnly.charAt(i);
                // '[' follows 'Z', so lowercase letters, digits and punctuation are dropped;
                // "bad-Code_9" keeps "C_".
                if (('A' <= c && c < '[') || c == '_') {
                    sb.append(c);
                }
            }
            // Cut to 24 characters, and it may be empty.
            String charFilter = StringSplitter.truncate(24, sb.toString());
            return activationFailed("INTERNAL", message, "an engine code the SDK does not know, " + charFilter + (truncate.length() == 0 ? "" : ": ".concat(truncate)));
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, without wrapping it.
            throw rethrowUnchecked(th);
        }
    }

    public static TunnelsServiceError.ActivationFailed hopStoppedByItself() {
        return activationFailed("CLOSED", "the hop stopped by itself", null);
    }

    public static TunnelsServiceError.ActivationFailed startFailedUnexpectedly(Throwable error) {
        return activationFailed("INTERNAL", "the start failed unexpectedly", ComposeUtils.getSimpleErrorName(error));
    }

    public static TunnelsServiceError.ActivationFailed startStoppedEarly() {
        return activationFailed("CLOSED", "the start was stopped before the tunnel came up", null);
    }

    public static TunnelsServiceError.ActivationFailed activationFailed(String code, String message, String detail) {
        // The text is "message (code)", with ": detail" appended only when detail is non-null.
        String text = detail == null ? message + " (" + code + ")" : message + " (" + code + "): " + detail;
        return new TunnelsServiceError.ActivationFailed(new TunnelActivationError.StartingFailed(code, text, serviceCodes.contains(code)));
    }

    /** The chain has nothing to do this with (no exit, no pending hop): an internal failure. */
    public static TunnelsServiceError.ActivationFailed activationFailed() {
        return activationFailed("INTERNAL", "the connection failed unexpectedly", null);
    }

    /** An engine call failed at stage; the detail is redacted before it is kept. */
    public static TunnelsServiceError.ActivationFailed engineFailure(EngineStage stage, String code, String detail, OutcomeHolder redactor) {
        return fromEngineError(new EngineError(stage.message), code, detail, redactor);
    }

    /** A part of the chain (hev, Xray, Hysteria) could not be started. */
    public static TunnelsServiceError.ActivationFailed componentError(Component component, String text) {
        return activationFailed("SERVICE", component.label + ": " + text, null);
    }

    /** A part of the chain stopped by itself. */
    public static TunnelsServiceError.ActivationFailed componentFailure(Component component, String text) {
        return activationFailed("DIED", component.label + ": " + text, null);
    }

    public static TunnelsServiceError.ActivationFailed failure(String code, String message, String detail) {
        return activationFailed(code, message, detail);
    }

    /** The system refused the VPN interface. */
    public static TunnelsServiceError.ActivationFailed tunFailure(RuntimeException error) {
        return establishRefused(error);
    }

    public static TunnelsServiceError.ActivationFailed fromException(Exception error) {
        return startFailedUnexpectedly(error);
    }

    /** The tunnel session does not take requests (it is stopping or gone). */
    public static TunnelsServiceError.ActivationFailed notRunning() {
        return activationFailed("SERVICE", "the tunnel session is not running", null);
    }

    /** An engine call failed (where: call); the detail is redacted before it is kept. */
    public static TunnelsServiceError.ActivationFailed fromEngine(EngineCall call, String code, String detail, OutcomeHolder redactor) {
        return fromEngineError(new EngineError(call.message), code, detail, redactor);
    }

    /** The engine stopped while the tunnel was coming up. */
    public static TunnelsServiceError.ActivationFailed tunnelDead() {
        return activationFailed("DIED", "the engine stopped while the tunnel came up", null);
    }

    /** A tunnel that ended without an error of its own. */
    public static TunnelsServiceError.ActivationFailed defaultError() {
        return hopStoppedByItself();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
