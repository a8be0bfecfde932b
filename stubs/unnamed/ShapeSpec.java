package unnamed;

/** Stand-in for Compose's Shape: a rounded rectangle of a corner size (0 for a rectangle). */
public class ShapeSpec implements ShapeType, Shape {
    public final float corner;

    public ShapeSpec(float corner) {
        this.corner = corner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeSpec && ((ShapeSpec) other).corner == this.corner;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.corner);
    }

    /** A round rect of the corner size (in dp, scaled by the draw's density when it is given). */
    @Override
    public Object createOutline(long size, Object layoutDirection, Object density) {
        float px = this.corner * (density instanceof DrawCacheScope ? ((DrawCacheScope) density).getDensity() : 1f);
        long radius = ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(px) & 0xFFFFFFFFL);
        return new RoundedOutline(new RoundedBounds(0f, 0f, Float.intBitsToFloat((int) (size >>> 32)), Float.intBitsToFloat((int) size), radius), null);
    }

    /**
     * The web checkout page of a plan (the address the plans list gives it), asking the page to
     * confirm the purchase first when [confirm] is set.
     */
    public static String build(StorePlan plan, boolean confirm) {
        String url = plan.getCheckoutUrl();
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + "confirm=" + confirm;
    }
}
