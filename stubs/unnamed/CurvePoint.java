// A point of an elliptic curve, kept in affine coordinates (x and y null for the point at infinity).
package unnamed;

public abstract class CurvePoint {
    public final ds1 curve;
    public final FieldArithmetic x;
    public final FieldArithmetic y;
    public final FieldArithmetic[] zs;

    public CurvePoint(ds1 curve, FieldArithmetic x, FieldArithmetic y, FieldArithmetic[] zs) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
    }

    public final boolean isInfinity() {
        return x == null || y == null;
    }

    public abstract CurvePoint add(CurvePoint other);

    public abstract CurvePoint twice();

    public abstract CurvePoint negate();

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CurvePoint)) {
            return false;
        }
        CurvePoint p = (CurvePoint) other;
        if (isInfinity() || p.isInfinity()) {
            return isInfinity() && p.isInfinity();
        }
        return x.equals(p.x) && y.equals(p.y);
    }

    @Override
    public int hashCode() {
        return isInfinity() ? 0 : x.hashCode() * 31 + y.hashCode();
    }
}
