// Stand-in: an R8-merged holder of statics: kotlin's marker of a lazy value not yet computed (UNINITIALIZED), the first value of a
// shared reference (DEFAULT), the companion instance a dispatcher config keeps, the type checker kotlin-reflect compares type
// arguments with, and Compose's horizontal gradient brush (linearBrush).
package unnamed;

import java.util.List;

public final class ConnectionSpecs {
    public static final ConnectionSpecs Companion = new ConnectionSpecs();
    public static final Object UNINITIALIZED = new Object();
    public static final Object DEFAULT = new Object();
    public static final Object strictTypeChecker = new Object();

    private ConnectionSpecs() {
    }

    /** Brush.horizontalGradient(colors, startX, endX): from (startX, 0) to (endX, 0). */
    public static GradientBrush linearBrush(List colors, float startX, float endX) {
        return new GradientBrush(colors, null, ((long) Float.floatToRawIntBits(startX)) << 32, ((long) Float.floatToRawIntBits(endX)) << 32);
    }
}
