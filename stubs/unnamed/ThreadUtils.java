// Stand-in for the UI runtime's thread helper: the calling thread's id.
package unnamed;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
