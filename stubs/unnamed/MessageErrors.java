package unnamed;

/** Stand-in for a merged failure helper: throws IllegalArgumentException with the message and the value. */
public final class MessageErrors {
    private MessageErrors() {
    }

    public static void failWith(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
