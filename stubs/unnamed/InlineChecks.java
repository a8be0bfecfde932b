// Stand-in for Compose UI's inline precondition failure (throwIllegalStateException): fail throws IllegalStateException with the message.
package unnamed;

public final class InlineChecks {
    private InlineChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
