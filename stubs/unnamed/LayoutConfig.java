// Stand-in for the map layout's settings: a the largest scale (per dp), b and c the anchor point (fractions), d the bottom-limit mode, e the edge margin in dp, f a fixed vertical target in dp (or null), h whether the anchor is taken inside the safe area.
package unnamed;

public final class LayoutConfig {
    public final float a;
    public final float b;
    public final float c;
    public final Enum d;
    public final float e;
    public final DpValue f;
    public final boolean h;

    public LayoutConfig(float a, float b, float c, Enum d, float e, DpValue f, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
    }
}
