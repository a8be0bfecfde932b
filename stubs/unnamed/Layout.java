// Stand-in for the map's fit bounds: the data's extent (a..d: min x, max x, min y, max y), the allowed area (e..h, same order) and whether the area bounds the translation (i).
package unnamed;

public final class Layout {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final boolean i;

    public Layout(float a, float b, float c, float d, float e, float f, float g, float h, boolean i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
