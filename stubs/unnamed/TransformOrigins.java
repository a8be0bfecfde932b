// Stand-in: Compose's TransformOrigin(pivotFractionX, pivotFractionY) under this holder's name: the two fractions packed in a long (x high, y low bits).
package unnamed;

public final class TransformOrigins {
    private TransformOrigins() {
    }

    public static long of(float pivotFractionX, float pivotFractionY) {
        return (long) Float.floatToRawIntBits(pivotFractionX) << 32 | Float.floatToRawIntBits(pivotFractionY) & 0xffffffffL;
    }
}
