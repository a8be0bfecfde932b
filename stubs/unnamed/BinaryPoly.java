// Polynomial arithmetic over GF(2) on little-endian long words, reduced by x^m + x^k1 (+ x^k2 + x^k3) + 1: the binary fields' common core.
package unnamed;

public final class BinaryPoly {
    public final int m;
    public final int[] ks;
    public final int words;

    public BinaryPoly(int m, int... ks) {
        this.m = m;
        this.ks = ks;
        this.words = (m + 63) >>> 6;
    }

    /** zz = x * y without reduction; zz needs 2 * words words. */
    public void multiplyExt(long[] x, long[] y, long[] zz) {
        long[] acc = new long[2 * words + 1];
        for (int i = 0; i < m; i++) {
            if (((x[i >>> 6] >>> (i & 63)) & 1L) != 0) {
                int w = i >>> 6;
                int s = i & 63;
                for (int j = 0; j < words; j++) {
                    acc[w + j] ^= y[j] << s;
                    if (s != 0) {
                        acc[w + j + 1] ^= y[j] >>> (64 - s);
                    }
                }
            }
        }
        System.arraycopy(acc, 0, zz, 0, Math.min(zz.length, 2 * words));
    }

    /** z = zz mod the field polynomial; zz (2 * words words) is left unchanged. */
    public void reduce(long[] zz, long[] z) {
        long[] t = new long[2 * words];
        System.arraycopy(zz, 0, t, 0, Math.min(zz.length, 2 * words));
        for (int bit = 2 * m - 2; bit >= m; bit--) {
            if (((t[bit >>> 6] >>> (bit & 63)) & 1L) != 0) {
                t[bit >>> 6] ^= 1L << (bit & 63);
                int low = bit - m;
                flip(t, low);
                for (int k : ks) {
                    flip(t, low + k);
                }
            }
        }
        System.arraycopy(t, 0, z, 0, words);
    }

    private static void flip(long[] t, int bit) {
        t[bit >>> 6] ^= 1L << (bit & 63);
    }

    public void multiply(long[] x, long[] y, long[] z) {
        long[] zz = new long[2 * words];
        multiplyExt(x, y, zz);
        reduce(zz, z);
    }

    public void square(long[] x, long[] z) {
        long[] zz = new long[2 * words];
        squareExt(x, zz);
        reduce(zz, z);
    }

    /** zz = x^2 without reduction (as many words as zz holds, up to 2 * words). */
    public void squareExt(long[] x, long[] zz) {
        long[] t = new long[2 * words];
        DurationUtils.expandBits(words, x, t);
        System.arraycopy(t, 0, zz, 0, Math.min(zz.length, 2 * words));
    }

    /** z = x^(2^n). */
    public void squareN(int n, long[] x, long[] z) {
        System.arraycopy(x, 0, z, 0, words);
        for (int i = 0; i < n; i++) {
            square(z, z);
        }
    }
}
