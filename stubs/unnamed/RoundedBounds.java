// Stand-in for the UI geometry library's RoundRect: its edges and corner radius (x high 32 bits, y low, as float bits), plain data.
package unnamed;

public final class RoundedBounds {
    public final float left, top, right, bottom;
    public final long cornerRadius;

    public RoundedBounds(float left, float top, float right, float bottom, long cornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.cornerRadius = cornerRadius;
    }
}
