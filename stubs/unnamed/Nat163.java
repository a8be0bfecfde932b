// Merged static holder: arithmetic modulo the 160-bit prime P = 2^160 - 2^31 - 1 on five int words, least significant first.
package unnamed;

import java.math.BigInteger;

public abstract class Nat163 {
    public static final int[] P = {0x7FFFFFFF, -1, -1, -1, -1};
    static final BigInteger MODULUS = FieldArithmetic.wordsToBigInteger(P);

    static void toWords(BigInteger value, int[] z) {
        for (int i = 0; i < 5; i++) {
            z[i] = value.shiftRight(i << 5).intValue();
        }
    }

    /**
     * Works through BigInteger and mod, not through the word-by-word reduction of bouncycastle's
     * field code.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        toWords(FieldArithmetic.wordsToBigInteger(x).multiply(FieldArithmetic.wordsToBigInteger(y)).mod(MODULUS), z);
    }

    public static void square(int[] x, int[] z) {
        multiply(x, x, z);
    }

    /** z = x^(2^n). */
    public static void squareN(int n, int[] x, int[] z) {
        BigInteger v = FieldArithmetic.wordsToBigInteger(x);
        for (int i = 0; i < n; i++) {
            v = v.multiply(v).mod(MODULUS);
        }
        toWords(v, z);
    }
}
