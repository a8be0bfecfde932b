// Stand-in for the UI runtime's error helpers (composeRuntimeError): an inconsistency in the composition throws.
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static Void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    public static Void report(String message) {
        return fail(message);
    }
}
