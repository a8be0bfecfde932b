package unnamed;

/** Stand-in: a Compose graphics type under the tree's name, passed around unopened (nothing is drawn here). */
public interface wp1 {
    /** DrawScope.size: the area drawn into, in px (packed floats: width high, height low). */
    long e();

    /** DrawScope.drawImage (the default-argument form): the stand-in records nothing and draws nothing. */
    static void F(wp1 scope, Object image, long srcOffset, long dstSize, float alpha, Object colorFilter, int filterQuality, int mask) {
    }

    /** DrawScope.layoutDirection. */
    LayoutDirection getLayoutDirection();

    /** DrawScope.drawContext: the canvas state and size a transform saves and restores. */
    ht l0();

    /** DrawScope.center: the middle of size (packed floats: x high, y low). */
    default long x0() {
        long size = e();
        float width = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float height = Float.intBitsToFloat((int) size) / 2.0f;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
