// Arithmetic in GF(2^409) modulo x^409 + x^87 + 1 on seven long limbs.
package unnamed;

/**
 * Passes each GF(2^409) operation to one shared BinaryPoly.
 */
public abstract class Field409Ops {
    static final BinaryPoly POLY = new BinaryPoly(409, 87);

    public static void multiply(long[] x, long[] y, long[] z) {
        POLY.multiply(x, y, z);
    }

    public static void multiplyWide(long[] x, long[] y, long[] zz) {
        POLY.multiplyExt(x, y, zz);
    }

    public static void squareWide(long[] x, long[] zz) {
        POLY.squareExt(x, zz);
    }

    public static void reduce(long[] zz, long[] z) {
        POLY.reduce(zz, z);
    }

    public static void squareRepeated(int n, long[] x, long[] z) {
        POLY.squareN(n, x, z);
    }
}
