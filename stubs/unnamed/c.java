// Stand-in for kotlin's merged throw helpers (error, require, the exhaustive when's else).
package unnamed;

public final class c {
    private c() {
    }

    /** error(message). */
    public static void j(String message) {
        throw new IllegalStateException(message);
    }

    /** require(false) { message }. */
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The when without a matching branch. */
    public static void f() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
