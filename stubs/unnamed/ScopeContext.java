package unnamed;

/** Stand-in for a merged name: the domain of elliptic-curve keys (its curve), which also types reflect's refiner contexts. */
public class ScopeContext {
    public final ds1 parent;

    public ScopeContext(ds1 curve) {
        this.parent = curve;
    }

    /** The point, once it is known to be a finite point of the curve. */
    public static CurvePoint merge(ds1 curve, CurvePoint point) {
        if (point.isInfinity()) {
            throw new IllegalArgumentException("point at infinity");
        }
        if (point.curve != curve || (curve instanceof BinaryCurve && !((BinaryCurve) curve).isOnCurve(point))) {
            throw new IllegalArgumentException("point not on curve");
        }
        return point;
    }
}
