// Stand-in for the native engines' error: an engine answer's error code and text.
package io.fenvetra.dvpnsdk.engines;

import java.util.Set;

public final class EngineException extends RuntimeException {
    /** Codes that put the failure down to the node rather than to this device. */
    public static final Set<String> SPECIAL_CODES = Set.of("HANDSHAKE", "TIMEOUT", "UPSTREAM");

    /** The engine's error code, e.g. CONFIG, CLOSED, INTERNAL. */
    public final String e;
    public final boolean remote;

    public EngineException(String code, String message, boolean remote) {
        super(message);
        this.e = code;
        this.remote = remote;
    }

    /** The error code under the name the activation loop reads it by. */
    public String getEngineError() {
        return e;
    }
}
