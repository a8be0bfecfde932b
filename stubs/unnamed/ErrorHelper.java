// Stand-in: an illegal-state error built from its message parts, under this holder's name.
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(Object first, Object second, Object third) {
        throw new IllegalStateException(String.valueOf(first) + second + third);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
