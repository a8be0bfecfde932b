// Stand-in: a merged holder: collectAsState for a StateFlow, float coerceIn, addSuppressed, and the word arithmetic of the prime and binary fields (32-bit words, least significant first).
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ClmulHelper {
    private ClmulHelper() {
    }

    /** collectAsState(): the flow's current value first, then each value it emits. */
    public static MutableStateImpl collectAsState(Flow flow, Composer composer) {
        return FlowStates.collectAsState(flow, flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null, composer);
    }

    public static MutableStateImpl collectState(Flow flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    public static MutableStateImpl x(Flow flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    /** value.coerceIn(min, max). */
    public static float s(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    /** exception.addSuppressed(other), unless they are the same. */
    public static void i(Throwable exception, Throwable other) {
        if (exception != other) {
            exception.addSuppressed(other);
        }
    }

    /** Spreads the 64 bits of x to the even bits of z[offset] (low half) and z[offset + 1] (high half): the square of a binary polynomial. */
    public static void spreadBits(int offset, long x, long[] z) {
        z[offset] = spread32((int) x);
        z[offset + 1] = spread32((int) (x >>> 32));
    }

    private static long spread32(int x) {
        long r = 0L;
        for (int i = 0; i < 32; i++) {
            r |= ((long) ((x >>> i) & 1)) << (i << 1);
        }
        return r;
    }

    /** Adds one to z from word {@code from} on; returns the carry out of word len - 1 (0 or 1). */
    public static int incrementAt(int len, int from, int[] z) {
        for (int i = from; i < len; i++) {
            if (++z[i] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /** Takes one from z from word {@code from} on; returns the borrow out of word len - 1 (0 or -1). */
    public static int decrementAt(int len, int from, int[] z) {
        for (int i = from; i < len; i++) {
            if (--z[i] != -1) {
                return 0;
            }
        }
        return -1;
    }

    /** Whether x >= y, both unsigned numbers of len words. */
    public static boolean greaterOrEqual(int len, int[] x, int[] y) {
        for (int i = len - 1; i >= 0; i--) {
            int a = x[i] ^ Integer.MIN_VALUE;
            int b = y[i] ^ Integer.MIN_VALUE;
            if (a < b) {
                return false;
            }
            if (a > b) {
                return true;
            }
        }
        return true;
    }

    /** z = x - y over len words; returns the borrow (0 or -1). */
    public static int subtract(int len, int[] x, int[] y, int[] z) {
        long c = 0L;
        for (int i = 0; i < len; i++) {
            c += (x[i] & 0xffffffffL) - (y[i] & 0xffffffffL);
            z[i] = (int) c;
            c >>= 32;
        }
        return (int) c;
    }
}
