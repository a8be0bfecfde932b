// Stand-in for the UI library's Path() factory under this holder's name (a new path each call) and its argument check.
package unnamed;

public final class PathPool {
    private PathPool() {
    }

    public static PathWrapper obtain() {
        return new PathWrapper();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
