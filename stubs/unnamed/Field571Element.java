// Element of GF(2^571) modulo x^571 + x^10 + x^5 + x^2 + 1, held as nine long limbs, least significant first.
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Holds a GF(2^571) element in nine limbs and returns results as new elements, using the shared
 * BinaryPoly for products, squares and reduction; addition and subtraction are both limb-wise XOR.
 * Inversion raises the element to 2^571 - 2 through 570 rounds of squaring and multiplying. The
 * square root squares 570 times, and the trace and half-trace add up repeated squares.
 */
public class Field571Element extends j41 {
    static final BinaryPoly POLY = new BinaryPoly(571, 2, 5, 10);

    public final long[] limbs;

    public Field571Element(long[] limbs) {
        super((byte) 4, false);
        this.limbs = limbs;
    }

    public Field571Element(BigInteger value) {
        super((byte) 4, false);
        if (value == null || value.signum() < 0 || value.bitLength() > 571) {
            throw new IllegalArgumentException("x value invalid for SecT571FieldElement");
        }
        this.limbs = FieldArithmetic.fromBigInteger(571, value);
    }

    private static long[] of(FieldArithmetic element) {
        return ((Field571Element) element).limbs;
    }

    @Override
    public FieldArithmetic add(FieldArithmetic other) {
        long[] y = of(other);
        long[] z = new long[9];
        for (int i = 0; i < 9; i++) {
            z[i] = limbs[i] ^ y[i];
        }
        return new Field571Element(z);
    }

    @Override
    public FieldArithmetic addOne() {
        long[] z = limbs.clone();
        z[0] ^= 1L;
        return new Field571Element(z);
    }

    @Override
    public FieldArithmetic subtract(FieldArithmetic other) {
        return add(other);
    }

    @Override
    public FieldArithmetic multiply(FieldArithmetic other) {
        long[] z = new long[9];
        POLY.multiply(limbs, of(other), z);
        return new Field571Element(z);
    }

    @Override
    public FieldArithmetic multiplyAdd(FieldArithmetic b, FieldArithmetic x, FieldArithmetic y) {
        return ((Field571Element) multiply(b)).add(((Field571Element) x).multiply(y));
    }

    @Override
    public FieldArithmetic multiplyAddProduct(FieldArithmetic b, FieldArithmetic x, FieldArithmetic y) {
        return multiplyAdd(b, x, y);
    }

    @Override
    public FieldArithmetic divide(FieldArithmetic other) {
        return multiply(other.invert());
    }

    @Override
    public FieldArithmetic square() {
        long[] z = new long[9];
        POLY.square(limbs, z);
        return new Field571Element(z);
    }

    @Override
    public FieldArithmetic squareAddProduct(FieldArithmetic x, FieldArithmetic y) {
        return ((Field571Element) square()).add(((Field571Element) x).multiply(y));
    }

    @Override
    public FieldArithmetic squareRepeated(int times) {
        if (times < 1) {
            return this;
        }
        long[] z = new long[9];
        POLY.squareN(times, limbs, z);
        return new Field571Element(z);
    }

    /** x^(2^571 - 2); zero has none. */
    @Override
    public FieldArithmetic invert() {
        if (isZero()) {
            throw new IllegalStateException("zero has no inverse");
        }
        long[] result = {1L, 0, 0, 0, 0, 0, 0, 0, 0};
        long[] power = limbs.clone();
        for (int i = 1; i < 571; i++) {
            POLY.square(power, power);
            POLY.multiply(result, power, result);
        }
        return new Field571Element(result);
    }

    /** x^(2^570). */
    @Override
    public FieldArithmetic sqrt() {
        return squareRepeated(570);
    }

    /** The sum of x^(4^i) for i = 0 .. 285. */
    @Override
    public FieldArithmetic halfTrace() {
        long[] h = limbs.clone();
        for (int i = 1; i < 571; i += 2) {
            POLY.square(h, h);
            POLY.square(h, h);
            for (int j = 0; j < 9; j++) {
                h[j] ^= limbs[j];
            }
        }
        return new Field571Element(h);
    }

    /** The sum of x^(2^i) for i = 0 .. 570, which is 0 or 1. */
    @Override
    public int trace() {
        long[] t = limbs.clone();
        long[] sum = limbs.clone();
        for (int i = 1; i < 571; i++) {
            POLY.square(t, t);
            for (int j = 0; j < 9; j++) {
                sum[j] ^= t[j];
            }
        }
        return (int) (sum[0] & 1L);
    }

    @Override
    public int getFieldSize() {
        return 571;
    }

    @Override
    public boolean testBitZero() {
        return (limbs[0] & 1L) != 0;
    }

    @Override
    public boolean isOne() {
        if (limbs[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 9; i++) {
            if (limbs[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isZero() {
        for (long limb : limbs) {
            if (limb != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isCharTwo() {
        return true;
    }

    @Override
    public FieldArithmetic normalize() {
        return this;
    }

    @Override
    public BigInteger toBigInteger() {
        BigInteger value = BigInteger.ZERO;
        for (int i = 8; i >= 0; i--) {
            value = value.shiftLeft(64).or(new BigInteger(Long.toUnsignedString(limbs[i])));
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Field571Element && Arrays.equals(limbs, ((Field571Element) other).limbs);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(limbs) ^ 5711052;
    }
}
