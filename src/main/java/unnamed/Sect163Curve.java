/*
 * Defines a binary elliptic curve over a 163-bit field. The constructor sets its coefficients,
 * order and cofactor, and the curve builds points, field elements and a precomputed point table.
 * Points are PointBase instances and field values BinaryField163Element, the types the table code
 * casts back to. Only coordinate system 6 is accepted, the same one the constructor sets.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect163Curve
extends BinaryCurve {
    public static final FieldArithmetic[] DEFAULT_VALUES = new FieldArithmetic[]{new BinaryField163Element(CurveFactory.ONE)};
    /**
     * Every getInfinity call on this curve returns this one point with null coordinates.
     */
    public final PointBase infinity = new PointBase(this, null, null, (byte) 5);

    public Sect163Curve() {
        // Passes the field size 163 and three further constants to the binary curve base.
        super(163, 3, 6, 7);
        this.coefficientA = new BinaryField163Element(BigInteger.valueOf(1L));
        // A and B share one element object, both equal to one.
        this.coefficientB = this.coefficientA;
        this.order = new BigInteger(1, HexCodec.decode("04000000000000000000020108A2E0CC0D99F8A5EF"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }

    @Override
    public final boolean supportsCoordinateSystem(int n) {
        int n2 = 6;
        return n == n2;
    }

    @Override
    public final CurvePoint createPoint(FieldArithmetic x, FieldArithmetic y) {
        CurvePoint curvePoint = new PointBase(this, x, y, (byte) 5);
        return curvePoint;
    }

    @Override
    public final CurvePoint createPointWithCoords(FieldArithmetic x, FieldArithmetic y, FieldArithmetic[] coords) {
        CurvePoint curvePoint = new PointBase(this, x, y, coords, (byte) 5);
        return curvePoint;
    }

    @Override
    public final FieldArithmetic fromBigInteger(BigInteger bigInteger) {
        BinaryField163Element binaryField163Element = new BinaryField163Element(bigInteger);
        return binaryField163Element;
    }

    @Override
    public final int getFieldSize() {
        return 163;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean isSpecialForm() {
        return true;
    }

    @Override
    public final CurveBase copyCurve() {
        // Builds a new curve whose constructor sets the same fixed parameters again.
        Sect163Curve sect163Curve = new Sect163Curve();
        return sect163Curve;
    }

    @Override
    public final ArrayUtils createCoder() {
        Coder coder = new Coder((byte) 2);
        return coder;
    }

    // Packs the x and y words of each point, six longs per point.
    @Override
    public final IntArrayHasher createPointTable(CurvePoint[] points, int n) {
        // Each point takes three longs for x and three for y, so n points need n*6 slots; e.g.
        // point 2 starts at offset 12 with y at 15. points must hold at least n entries with
        // BinaryField163Element coordinates.
        long[] table = new long[n * 6];
        int offset = 0;
        for (int i = 0; i < n; ++i) {
            CurvePoint curvePoint = points[i];
            Nat163Shifts.copyWords(offset, ((BinaryField163Element) curvePoint.x).words, table);
            Nat163Shifts.copyWords(offset + 3, ((BinaryField163Element) curvePoint.y).words, table);
            offset += 6;
        }
        return new MultiPointCurve(this, n, table, (byte) 18);
    }
}
