// Merged static holder: carry arithmetic on len-word unsigned numbers.
package unnamed;

public abstract class CommonOps {

    /** z = x + 1; returns the carry out. */
    public static int increment(int len, int[] x, int[] z) {
        System.arraycopy(x, 0, z, 0, len);
        return FieldArithmetic.incrementAt(len, 0, z);
    }

    /** z += the unsigned word x; returns the carry out. */
    public static int addWordTo(int len, int x, int[] z) {
        return FieldArithmetic.addWord(len, x, z);
    }

    /** PointerId equality (a value class over a long). */
    public static boolean idEquals(long first, long second) {
        return first == second;
    }

    /** PointerId.toString. */
    public static String idToString(long id) {
        return "PointerId(value=" + id + ")";
    }
}
