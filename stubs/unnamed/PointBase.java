// Point of a binary curve with the affine group law (y^2 + xy = x^3 + a x^2 + b); kind tells the curve family.
package unnamed;

/**
 * Adds, doubles and negates with affine chord-and-tangent formulas over a binary field: infinity
 * acts as identity, a shared x gives doubling or infinity, x = 0 doubles to infinity, and each
 * result keeps this point's curve, zs array and kind.
 */
public final class PointBase extends CurvePoint {
    public final byte kind;

    public PointBase(ds1 curve, FieldArithmetic x, FieldArithmetic y, byte kind) {
        this(curve, x, y, null, kind);
    }

    public PointBase(ds1 curve, FieldArithmetic x, FieldArithmetic y, FieldArithmetic[] zs, byte kind) {
        super(curve, x, y, zs);
        this.kind = kind;
    }

    private BinaryCurve binaryCurve() {
        return (BinaryCurve) curve;
    }

    private CurvePoint make(FieldArithmetic x, FieldArithmetic y) {
        return new PointBase(curve, x, y, zs, kind);
    }

    @Override
    public final CurvePoint add(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        AbstractBinaryFieldElement x1 = (AbstractBinaryFieldElement) x;
        AbstractBinaryFieldElement y1 = (AbstractBinaryFieldElement) y;
        AbstractBinaryFieldElement dx = (AbstractBinaryFieldElement) x1.add(other.x);
        AbstractBinaryFieldElement dy = (AbstractBinaryFieldElement) y1.add(other.y);
        if (dx.isZero()) {
            // Same x: either the same point or its negative (y2 = x1 + y1).
            return dy.isZero() ? twice() : binaryCurve().getInfinity();
        }
        AbstractBinaryFieldElement lambda = (AbstractBinaryFieldElement) dy.divide(dx);
        AbstractBinaryFieldElement x3 = (AbstractBinaryFieldElement) ((AbstractBinaryFieldElement) ((AbstractBinaryFieldElement) lambda.square()).add(lambda)).add(dx);
        x3 = (AbstractBinaryFieldElement) x3.add(binaryCurve().getA());
        FieldArithmetic y3 = ((AbstractBinaryFieldElement) ((AbstractBinaryFieldElement) lambda.multiply(x1.add(x3))).add(x3)).add(y1);
        return make(x3, y3);
    }

    @Override
    public final CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        AbstractBinaryFieldElement x1 = (AbstractBinaryFieldElement) x;
        if (x1.isZero()) {
            return binaryCurve().getInfinity();
        }
        AbstractBinaryFieldElement lambda = (AbstractBinaryFieldElement) x1.add(((AbstractBinaryFieldElement) y).divide(x1));
        AbstractBinaryFieldElement x3 = (AbstractBinaryFieldElement) ((AbstractBinaryFieldElement) ((AbstractBinaryFieldElement) lambda.square()).add(lambda)).add(binaryCurve().getA());
        FieldArithmetic y3 = ((AbstractBinaryFieldElement) x1.square()).add(((AbstractBinaryFieldElement) lambda.addOne()).multiply(x3));
        return make(x3, y3);
    }

    @Override
    public final CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        return make(x, ((AbstractBinaryFieldElement) x).add(y));
    }
}
