package unnamed;

/** Stand-in for Compose's Easing (a cubic Bézier from (0,0) to (1,1)); nothing is animated here, the curve is kept. */
public final class EasingCurve {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public EasingCurve(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
