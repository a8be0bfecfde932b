// Failure of parsing encoded data: an IllegalArgumentException with the prefix and the cause's message.
package unnamed;

public abstract class ParseErrors {
    public static void raise(String prefix, String message) {
        throw new IllegalArgumentException(prefix + message);
    }
}
