// Stand-in for Compose's Rect: left (a), top (b), right (c) and bottom (d) in pixels.
package unnamed;

/**
 * Unlike Compose's Rect, there are no width, height or other members here, and toString is
 * Object's.
 */
public final class Rect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public Rect(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Rect)) {
            return false;
        }
        Rect o = (Rect) other;
        return Float.compare(o.a, a) == 0 && Float.compare(o.b, b) == 0 && Float.compare(o.c, c) == 0 && Float.compare(o.d, d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
