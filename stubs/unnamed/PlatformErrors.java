// Stand-in for the check failure okhttp's platform raises (an IllegalStateException with the message).
package unnamed;

public final class PlatformErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
