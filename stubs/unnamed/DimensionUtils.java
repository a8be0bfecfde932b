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
}
