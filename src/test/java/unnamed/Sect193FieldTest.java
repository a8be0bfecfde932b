package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;

import org.junit.Test;

/** GF(2^193) arithmetic (reduction polynomial x^193 + x^15 + 1) against relations that must hold. */
public class Sect193FieldTest {
    // The SEC 2 base point x of sect193r1, and a second element.
    static final BigInteger GX = new BigInteger("01F481BC5F0FF84A74AD6CDF6FDEF4BF6179625372D8C0C5E1", 16);
    static final BigInteger B = new BigInteger("00FDFB49BFE6C3A89FACADAA7A1E5BBC7CC1C2E5D831478814", 16);
    static final BigInteger F = BigInteger.ONE.shiftLeft(193).setBit(15).setBit(0);

    /** Carry-less product of a and b modulo F, the schoolbook way. */
    static BigInteger polyMulMod(BigInteger a, BigInteger b) {
        BigInteger r = BigInteger.ZERO;
        for (int i = 0; i < a.bitLength(); i++) {
            if (a.testBit(i)) {
                r = r.xor(b.shiftLeft(i));
            }
        }
        for (int i = r.bitLength() - 1; i >= 193; i--) {
            if (r.testBit(i)) {
                r = r.xor(F.shiftLeft(i - 193));
            }
        }
        return r;
    }

    static Sect193FieldElement e(FieldArithmetic a) {
        return (Sect193FieldElement) a;
    }

    @Test
    public void productInverseSquareRootAndHalfTrace() {
        Sect193FieldElement x = new Sect193FieldElement(GX);
        Sect193FieldElement b = new Sect193FieldElement(B);
        assertEquals(polyMulMod(GX, B), ((Sect193FieldElement) x.multiply(b)).toBigInteger());
        assertEquals(polyMulMod(GX, GX), ((Sect193FieldElement) x.square()).toBigInteger());
        assertTrue(((Sect193FieldElement) x.multiply(x.invert())).isOne());
        assertEquals(x, ((Sect193FieldElement) x.sqrt()).square());
        assertEquals(x, ((Sect193FieldElement) x.divide(b)).multiply(b));
        assertEquals(e(e(x.square()).square()).square(), x.squareRepeated(3));
        // x*b + x*x == multiplyAdd(b, x, x) and x^2 + x*b == squareAddProduct(x, b).
        assertEquals(e(x.multiply(b)).add(x.square()), x.multiplyAdd(b, x, x));
        assertEquals(e(x.square()).add(x.multiply(b)), x.squareAddProduct(x, b));
        // The half-trace h solves h^2 + h = x + Tr(x), and Tr is bit 0 for this polynomial.
        FieldArithmetic h = x.frobenius();
        FieldArithmetic expected = GX.testBit(0) ? x.addOne() : x;
        assertEquals(expected, e(e(h).square()).add(h));
    }

    @Test
    public void rejectsZeroInverseAndWideValues() {
        try {
            new Sect193FieldElement(BigInteger.ZERO).invert();
            fail("zero has no inverse");
        } catch (IllegalStateException expected) {
        }
        try {
            new Sect193FieldElement(BigInteger.ONE.shiftLeft(193));
            fail("a 194-bit value is no element");
        } catch (RuntimeException expected) {
        }
    }
}
