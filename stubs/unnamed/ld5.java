// Stand-in for Compose's Rect under an obfuscated name: left (a), top (b), right (c) and bottom (d) in pixels.
package unnamed;

public final class ld5 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ld5(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ld5)) {
            return false;
        }
        ld5 o = (ld5) other;
        return Float.compare(o.a, a) == 0 && Float.compare(o.b, b) == 0 && Float.compare(o.c, c) == 0 && Float.compare(o.d, d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
