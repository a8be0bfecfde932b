package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Stand-in for a merged holder under the tree's name: Dp and TextUnit helpers, collectAsState, painterResource (the UI members). */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** A length in dp. */
    public static float dp(double value) {
        return (float) value;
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
