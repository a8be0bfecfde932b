/*
 * Holds a scale and an x/y offset for a map view and projects geographic points into that frame,
 * packing both coordinates into one long. Equality and hashing use all three floats.
 */
package unnamed;

public final class MapFrame {
    public final float offsetX;
    public final float offsetY;
    public final float scale;

    public MapFrame(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    // Projects the point onto the map and packs x and y as two floats in one long
    public final long packedOffset(GeoPoint point) {
        point.getClass();
        // Longitude -180..180 maps to 0..1920 at 16/3 units per degree. Latitude is measured
        // downward from 84, so latitude 84 lands at y 0 and points further south get larger y.
        // Example: longitude 0, latitude 84, scale 2 and offsets 10 and 5 give px 1930 and py 5.
        float projectedX = (float) ((point.longitude + 180.0d) * 5.333333333333333d);
        float frameScale = this.scale;
        float px = projectedX * frameScale + this.offsetX;
        float py = (float) ((84.0d - point.latitude) * 5.333333333333333d) * frameScale + this.offsetY;
        // The mask keeps y's raw bits in the low 32 bits. Without it, a negative int would
        // sign-extend and overwrite x in the high half.
        return (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapFrame)) {
            return false;
        }
        MapFrame mapFrame = (MapFrame) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode in hashCode.
        if (Float.compare(this.scale, mapFrame.scale) != 0 || Float.compare(this.offsetX, mapFrame.offsetX) != 0 || Float.compare(this.offsetY, mapFrame.offsetY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offsetY) + FloatHashUtil.mixFloat(this.offsetX, Float.hashCode(this.scale) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MapFrame(scale=" + this.scale + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ")";
    }
}
