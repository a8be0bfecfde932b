/*
 * Binary elliptic curve over a 571-bit field. The constructor sets fixed parameters and a shared
 * point at infinity. The overrides create points and field elements of type Field571Element, pack
 * point coordinates into a flat limb table, and accept coordinate system 6 only.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect571K1Curve extends BinaryCurve
{
    public final PointBase infinity;

    public Sect571K1Curve()
    {
        super(571, 2, 5, 10);

        // Built once per curve instance with null coordinates; getInfinity returns this same
        // object every time, and the curve made by cloneCurve gets its own.
        this.infinity = new PointBase(this, null, null, (byte) 17);

        this.a = new Field571Element(BigInteger.valueOf(0));
        this.b = new Field571Element(BigInteger.valueOf(1));
        // BigInteger with signum 1 reads the decoded bytes as a positive magnitude.
        this.order = new BigInteger(1,
            HexCodec.decode("020000000000000000000000000000000000000000000000000000000000000000000000131850E1F19A63E4B391A8DB917F4138B630D84BE5D639381E91DEB45CFE778F637C1001"));

        this.cofactor = BigInteger.valueOf(4);
        // Coordinate system 6 is the only one that supportsCoordinateSystem accepts.
        this.coord = 6;
    }

    @Override
    public final CurveBase cloneCurve()
    {
        return new Sect571K1Curve();
    }

    @Override
    public final int getFieldSize()
    {
        return 571;
    }

    @Override
    public final CurvePoint getInfinity()
    {
        return infinity;
    }

    @Override
    public final FieldArithmetic fromBigInteger(BigInteger x)
    {
        return new Field571Element(x);
    }

    @Override
    public final CurvePoint createRawPoint(FieldArithmetic x, FieldArithmetic y)
    {
        return new PointBase(this, x, y, (byte) 17);
    }

    @Override
    public final CurvePoint createRawPoint(FieldArithmetic x, FieldArithmetic y, FieldArithmetic[] zs)
    {
        return new PointBase(this, x, y, zs, (byte) 17);
    }

    @Override
    public final IntArrayHasher encodePoints(CurvePoint[] points,
                                             int pointIndex)
    {
        // Nine limbs each for x and y of every point.
        long[] table = new long[18 * pointIndex];
        // Each point fills 18 longs, with x at offset and y at offset plus 9; for pointIndex 3 the
        // table has 54 longs and the third point's x starts at 36. Every point up to pointIndex
        // must carry Field571Element coordinates, otherwise the casts throw ClassCastException.
        int offset = 0;
        for (int up = 0; up < pointIndex; ++up)
        {
            CurvePoint point = points[up];

            FieldElement.copyLimbs(offset, ((Field571Element) point.x).limbs, table);
            FieldElement.copyLimbs(offset + 9, ((Field571Element) point.y).limbs, table);
            offset += 18;
        }
        return new PrecomputedPointTable(this, pointIndex, table, (byte) 0);
    }

    public static final FieldArithmetic[] precomputedBase =
            {new Field571Element(CurveFactory.BASE_VALUE)};

    @Override
    public final ArrayUtils getDefaultMultiplier()
    {
        return new Coder((byte) 2);
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord)
    {
        switch (coord)
        {
        case 6:
            return true;
        default:
            return false;
        }
    }

    /**
     * Returns true.
     *
     * @return true.
     */
    @Override
    public final boolean isBinary()
    {
        return true;
    }
}
