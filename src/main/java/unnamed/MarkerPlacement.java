package unnamed;

/**
 * Where a map marker's top-left corner goes relative to the map: its point, less the anchor's
 * share of its size (anchor x and y packed as float bits, 0..1 of width and height), plus its
 * offset (packed x, y in pixels). Right-to-left mirrors the anchor and the offset's x. A marker
 * whose right edge would pass maxX is mirrored to the point's other side when that keeps it at or
 * right of minX.
 */
public final class MarkerPlacement {
    private MarkerPlacement() {
    }

    public static long d(long position, long anchor, long offset, float width, float height, boolean rtl,
            float minX, float maxX) {
        float pointX = Float.intBitsToFloat((int) (position >> 32));
        float pointY = Float.intBitsToFloat((int) position);
        float anchorX = Float.intBitsToFloat((int) (anchor >> 32));
        float anchorY = Float.intBitsToFloat((int) anchor);
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        float offsetY = Float.intBitsToFloat((int) offset);
        if (rtl) {
            anchorX = 1.0F - anchorX;
            offsetX = -offsetX;
        }
        float x = pointX - anchorX * width + offsetX;
        if (x + width > maxX) {
            float mirrored = pointX - (1.0F - anchorX) * width - offsetX;
            if (mirrored >= minX) {
                x = mirrored;
            }
        }
        float y = pointY - anchorY * height + offsetY;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
