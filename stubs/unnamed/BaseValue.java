package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for an R8-merged name: the base class that outline values (ValueWrapper) and named
 * values extend, and a static holder of BouncyCastle's 64-bit word helpers (Nat) for 4-word field
 * elements.
 */
public abstract class BaseValue {

    /** The value an outline carries (a ValueWrapper's rectangle); other subclasses carry none. */
    public Object getValue() {
        return null;
    }

    /** Whether every word is zero. */
    public static boolean isZeroWords(long[] x) {
        for (int i = 0; i < 4; i++) {
            if (x[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    /** Whether the words hold the value one. */
    public static boolean isOneWords(long[] x) {
        if (x[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 4; i++) {
            if (x[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    /** The non-negative number of the 4 little-endian words. */
    public static BigInteger toBigInteger(long[] x) {
        byte[] bytes = new byte[32];
        for (int i = 0; i < 4; i++) {
            long word = x[i];
            if (word != 0L) {
                int off = (3 - i) << 3;
                for (int b = 0; b < 8; b++) {
                    bytes[off + b] = (byte) (word >>> ((7 - b) << 3));
                }
            }
        }
        return new BigInteger(1, bytes);
    }

    /** Copies the 4 words of x into z. */
    public static void copyInto(long[] x, long[] z) {
        System.arraycopy(x, 0, z, 0, 4);
    }

    /** Whether the 4 words of x and y are equal. */
    public static boolean wordsEqual(long[] x, long[] y) {
        for (int i = 3; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }
}
