// Stand-in for okio's check for the AssertionError that Android's getsockname raises instead of an IOException.
package unnamed;

public final class ErrorUtil {
    public static boolean isIoFailure(AssertionError error) {
        return error.getCause() != null && error.getMessage() != null && error.getMessage().contains("getsockname failed");
    }
}
