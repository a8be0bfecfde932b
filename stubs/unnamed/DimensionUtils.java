package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Stand-in for a merged holder under the tree's name: Dp and TextUnit helpers, collectAsState, painterResource (the UI members); also the base of the wallet SDK's engine events (Disconnect). */
public class DimensionUtils {
    public DimensionUtils() {
    }

    /** A TextUnit in sp (the line heights and letter spacings of the type scale tokens). */
    public static long dp(double value) {
        return sp(value);
    }

    /** TextUnit.checkArithmetic: the unit must be known (not Unspecified). */
    public static void requireArithmetic(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** A TextUnit of the value in the unit type (the type bits as in a packed TextUnit). */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** A TextUnit in sp (packed: type Sp in the high word, the value's float bits in the low word). */
    public static long sp(double value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static long m(int value) {
        return sp(value);
    }

    /** collectAsState(initial) of a flow. */
    public static MutableStateImpl observe(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return FlowStates.collectAsState(flow, initial, composer);
    }

    public static ResourcePainter painter(int resId, Composer composer) {
        return ResourcePainter.of(resId, composer);
    }

    // GF(2^193) with the reduction polynomial x^193 + x^15 + 1 (sect193): four words hold an element, eight an unreduced product.

    /** zz = x * y as polynomials over GF(2), unreduced. */
    public static void multiplyUnreduced(long[] x, long[] y, long[] zz) {
        long[] r = new long[8];
        for (int i = 0; i < 256; i++) {
            if (((x[i >>> 6] >>> (i & 63)) & 1L) == 0L) {
                continue;
            }
            int w = i >>> 6, b = i & 63;
            for (int j = 0; j < 4 && w + j < 8; j++) {
                r[w + j] ^= y[j] << b;
                if (b != 0 && w + j + 1 < 8) {
                    r[w + j + 1] ^= y[j] >>> (64 - b);
                }
            }
        }
        System.arraycopy(r, 0, zz, 0, 8);
    }

    public static void squareUnreduced(long[] x, long[] zz) {
        multiplyUnreduced(x, x, zz);
    }

    /** z = zz mod (x^193 + x^15 + 1). */
    public static void reduce(long[] zz, long[] z) {
        long[] r = zz.clone();
        for (int i = 511; i >= 193; i--) {
            if (((r[i >>> 6] >>> (i & 63)) & 1L) != 0L) {
                r[i >>> 6] ^= 1L << (i & 63);
                int k = i - 193;
                r[k >>> 6] ^= 1L << (k & 63);
                k += 15;
                r[k >>> 6] ^= 1L << (k & 63);
            }
        }
        z[0] = r[0];
        z[1] = r[1];
        z[2] = r[2];
        z[3] = r[3];
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        long[] tt = new long[8];
        multiplyUnreduced(x, y, tt);
        reduce(tt, z);
    }

    /** z = x^(2^n). */
    public static void squareN(int n, long[] x, long[] z) {
        long[] t = x.clone();
        long[] tt = new long[8];
        for (int i = 0; i < n; i++) {
            squareUnreduced(t, tt);
            reduce(tt, t);
        }
        System.arraycopy(t, 0, z, 0, 4);
    }

    public static void xor(long[] x, long[] y, long[] z) {
        for (int i = 0; i < z.length; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    /** IntSize.toSize(): the size as two floats packed in a long (width high, height low). */
    public static long resolve(SizedValue size) {
        return ((long) Float.floatToRawIntBits(size.getWidth()) << 32) | (Float.floatToRawIntBits(size.getHeight()) & 0xFFFFFFFFL);
    }
}
