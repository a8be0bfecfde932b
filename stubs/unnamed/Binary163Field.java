// Arithmetic in GF(2^163) modulo x^163 + x^7 + x^6 + x^3 + 1 on three long words.
package unnamed;

public abstract class Binary163Field {
    static final BinaryPoly POLY = new BinaryPoly(163, 3, 6, 7);

    /** The square root of z: z^(2^162). */
    public static final long[] ROOT_Z = new long[3];

    static {
        POLY.squareN(162, new long[]{2L, 0L, 0L}, ROOT_Z);
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        POLY.multiply(x, y, z);
    }

    /** zz (at least 6 words) = x * y, unreduced. */
    public static void multiplyExt(long[] x, long[] y, long[] zz) {
        POLY.multiplyExt(x, y, zz);
    }

    /** z = x + y over the six words of an unreduced product. */
    public static void addExt(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 6; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    public static void reduce(long[] zz, long[] z) {
        POLY.reduce(zz, z);
    }

    public static void squareN(int n, long[] x, long[] z) {
        POLY.squareN(n, x, z);
    }
}
