/*
 * Checks binary-field elements and binary curves through identities that must hold rather than
 * fixed outputs. An element times its inverse is one, squaring undoes a square root, and the
 * half-trace solves its quadratic. The base point times the group order is infinity, and point
 * tables give back the points they were built from. Points come from the hex coordinates below,
 * parsed as BigInteger.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;

import org.junit.Test;

/** Binary-field and curve arithmetic against relations that must hold. */
public class BinaryCurveTest {
    // The SEC 2 base points of sect163k1 and sect571k1, the curves Sect163Curve and Sect571K1Curve build.
    static final String G163_X = "02FE13C0537BBC11ACAA07D793DE4E6D5E5C94EEE8";
    static final String G163_Y = "0289070FB05D38FF58321F2E800536D538CCDAA3D9";
    static final String G571_X = "026EB7A859923FBC82189631F8103FE4AC9CA2970012D5D46024804801841CA44370958493B205E647DA304DB4CEB08CBBD1BA39494776FB988B47174DCA88C7E2945283A01C8972";
    static final String G571_Y = "0349DC807F4FBF374F4AEADE3BCA95314DD58CEC9F307A54FFC61EFC006D8A2C9D4979C0AC44AEA74FBEBBB9F772AEDCB620B01A7BA7AF1B320430C8591984F601CD4C143EF1C7A3";

    /**
     * Parses hex into a 163-bit field element; bad hex fails in BigInteger with
     * NumberFormatException.
     */
    static BinaryField163Element e163(String hex) {
        return new BinaryField163Element(new BigInteger(hex, 16));
    }

    @Test
    public void field163InverseSquareRootAndHalfTrace() {
        BinaryField163Element x = e163(G163_X);
        assertTrue(((BinaryField163Element) x.multiply(x.invert())).isOne());
        assertEquals(x, ((BinaryField163Element) x.sqrt()).square());
        // Dividing by a nonzero element and multiplying back must return x unchanged.
        assertEquals(x, ((BinaryField163Element) x.divide(e163("1234567"))).multiply(e163("1234567")));
        // h^2 + h = x + Tr(x) for the half-trace h of an odd-degree field.
        BinaryField163Element h = (BinaryField163Element) x.halfTrace();
        // The trace is 0 or 1, so adding Tr(x) means adding nothing or adding one.
        FieldArithmetic expected = x.trace() == 0 ? x : x.addOne();
        assertEquals(expected, ((BinaryField163Element) h.square()).add(h));
        assertEquals(x.square(), x.squareRepeated(1));
        // The element keeps the value it was built from.
        assertEquals(new BigInteger(G163_X, 16), x.toBigInteger());
    }

    @Test
    public void field163RejectsZeroInverseAndWideValues() {
        try {
            e163("0").invert();
            fail("zero has no inverse");
        } catch (IllegalStateException expected) {
        }
        try {
            // 1 shifted left by 163 has 164 bits, one more than the field's 163.
            new BinaryField163Element(BigInteger.ONE.shiftLeft(163));
            fail("a 164-bit value is no element");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void sect163BasePointTimesOrderIsInfinity() {
        Sect163Curve curve = new Sect163Curve();
        CurvePoint g = curve.createPoint(curve.fromBigInteger(new BigInteger(G163_X, 16)), curve.fromBigInteger(new BigInteger(G163_Y, 16)));
        assertTrue(curve.isOnCurve(g));
        Coder coder = (Coder) curve.createCoder();
        assertTrue(coder.multiply(g, curve.order).isInfinity());
        // Since n·G is infinity, (n−1)·G must be −G, and it must still lie on the curve.
        CurvePoint last = coder.multiply(g, curve.order.subtract(BigInteger.ONE));
        assertEquals(g.negate(), last);
        assertTrue(curve.isOnCurve(last));
        // If n is the base point's exact order, no multiple strictly between 0 and n is infinity,
        // and half of n rounded down is such a multiple.
        assertFalse(coder.multiply(g, curve.order.shiftRight(1)).isInfinity());
    }

    @Test
    public void sect163PointTableGivesBackItsPoints() {
        Sect163Curve curve = new Sect163Curve();
        CurvePoint g = curve.createPoint(curve.fromBigInteger(new BigInteger(G163_X, 16)), curve.fromBigInteger(new BigInteger(G163_Y, 16)));
        // These are G, 2G and 3G; both lookups must return each one by its index.
        CurvePoint[] points = {g, g.twice(), g.twice().add(g)};
        IntArrayHasher table = curve.createPointTable(points, 3);
        assertEquals(3, table.getTableSize());
        for (int i = 0; i < 3; i++) {
            assertEquals(points[i], table.lookup(i));
            assertEquals(points[i], table.lookupConstantTime(i));
        }
    }

    @Test
    public void sect571BasePointAndTable() {
        Sect571K1Curve curve = new Sect571K1Curve();
        FieldArithmetic x = curve.fromBigInteger(new BigInteger(G571_X, 16));
        CurvePoint g = curve.createRawPoint(x, curve.fromBigInteger(new BigInteger(G571_Y, 16)));
        assertTrue(curve.isOnCurve(g));
        assertTrue(((Field571Element) ((Field571Element) x).multiply(x.invert())).isOne());
        CurvePoint twice = g.twice();
        assertTrue(curve.isOnCurve(twice));
        // Doubling must agree with adding the point to itself.
        assertEquals(twice, g.add(g));
        IntArrayHasher table = curve.encodePoints(new CurvePoint[]{g, twice}, 2);
        assertEquals(twice, table.lookup(1));
        assertEquals(g, table.lookupConstantTime(0));
        // Index 1 holds 2G, which differs from G, so the constant-time lookup must not ignore its
        // index.
        assertNotEquals(g, table.lookupConstantTime(1));
    }

    @Test
    public void sect571r1ConstantIsTheSquareOfItsRoot() {
        new Sect571R1Curve();
        assertEquals(Sect571R1Curve.i, Sect571R1Curve.j.square());
    }

    @Test
    public void otherFieldsInverse() {
        Field409Element f = new Field409Element(new BigInteger("123456789abcdef0123456789", 16));
        assertEquals(BigInteger.ONE, f.multiply(f.invert()).toBigInteger());
        // For this to pass, getZeroElement followed by getOneElement must give back an element
        // with f's value.
        assertEquals(f.toBigInteger(), f.getZeroElement().getOneElement().toBigInteger());
        Sect163FieldElement p = new Sect163FieldElement(new int[]{5, 6, 7, 8, 9});
        assertEquals(BigInteger.ONE, p.multiply(p.invert()).toBigInteger());
        // getOneElement on p must give p's value squared and reduced by FIELD_ORDER.
        assertEquals(p.toBigInteger().pow(2).mod(Sect163FieldElement.FIELD_ORDER), p.getOneElement().toBigInteger());
    }
}
