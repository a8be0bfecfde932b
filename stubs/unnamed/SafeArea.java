// Stand-in: the area a map's labels are laid out in: a width, b height, c left, d top, e right and f bottom insets (px).
package unnamed;

public abstract class SafeArea {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    protected SafeArea(float width, float height, float left, float top, float right, float bottom) {
        this.a = width;
        this.b = height;
        this.c = left;
        this.d = top;
        this.e = right;
        this.f = bottom;
    }
}
