// Merged static holder: three-word (163-bit) number helpers, plus the fatal-error rethrow and bit length that other callers use, and a back stack entry's route (findLocal).
package unnamed;

import java.math.BigInteger;

public abstract class Nat163Shifts {

    /** Copies the three words of x into z from offset. */
    public static void copyWords(int offset, long[] x, long[] z) {
        z[offset] = x[0];
        z[offset + 1] = x[1];
        z[offset + 2] = x[2];
    }

    public static boolean isZero(long[] x) {
        return (x[0] | x[1] | x[2]) == 0L;
    }

    public static BigInteger toBigInteger(long[] x) {
        byte[] bytes = new byte[24];
        for (int i = 0; i < 3; i++) {
            long w = x[i];
            for (int b = 0; b < 8; b++) {
                bytes[((2 - i) << 3) + 7 - b] = (byte) (w >>> (b << 3));
            }
        }
        return new BigInteger(1, bytes);
    }

    /** Number of significant bits of the unsigned x. */
    public static int bitLength(int x) {
        return 32 - Integer.numberOfLeadingZeros(x);
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }

    /** toRoute(entry, routeClass): the route object the entry was navigated to with. */
    public static Object findLocal(ResolutionContext entry, Object routeClass) {
        return entry.route;
    }
}
