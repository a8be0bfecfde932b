/*
 * Element of a binary field whose values are polynomials of degree below 193, stored in four
 * 64-bit words with the lowest coefficients in words[0]. Addition is word-wise XOR, so subtraction
 * is the same operation and negation returns the element itself. Multiplication, squaring and
 * reduction are delegated to DimensionUtils, which writes into arrays supplied here. Most
 * operations return a new element over a fresh array, and products that feed a sum are reduced
 * once, after they are combined.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect193FieldElement
    extends FieldElementBase
{
    public final long[] words;

    /**
     * The array is stored as given, not copied, and must hold at least four words, since add,
     * addOne and sqrt read words[0] to words[3].
     */
    public Sect193FieldElement(long[] words)
    {
        super((byte)4, false);
        this.words = words;
    }

    public Sect193FieldElement(BigInteger x)
    {
        super((byte)4, false);
        // Accepts 0 up to 2^193 - 1; a null, negative or longer x is rejected.
        if (x == null || x.signum() < 0 || x.bitLength() > 193)
        {
            ErrorLog.fail("x value invalid for SecT193FieldElement");
            throw null;
        }

        this.words = FieldArithmetic.fromBigInteger(193, x);
    }

    @Override
    public int bitLength()
    {
        return 193;
    }

    @Override
    public boolean isZero()
    {
        return BaseValue.isZeroWords(words);
    }

    @Override
    public boolean isOne()
    {
        return BaseValue.isOneWords(words);
    }

    @Override
    public boolean isOdd()
    {
        return (words[0] & 1L) != 0L;
    }

    @Override
    public BigInteger toBigInteger()
    {
        return BaseValue.toBigInteger(words);
    }

    @Override
    public FieldArithmetic add(FieldArithmetic l)
    {
        long[] x = ((Sect193FieldElement)l).words;
        // XOR adds coefficients mod 2; for example, (z + 1) + z gives 1.
        long[] z = new long[]{ words[0]^x[0], words[1]^x[1], words[2]^x[2], words[3]^x[3] };
        return new Sect193FieldElement(z);
    }

    @Override
    public FieldArithmetic addOne()
    {
        long[] z = new long[4];
        // Flipping bit 0 adds the constant term 1.
        z[0] = words[0] ^ 1L;
        z[1] = words[1];
        z[2] = words[2];
        z[3] = words[3];
        return new Sect193FieldElement(z);
    }

    @Override
    public FieldArithmetic subtract(FieldArithmetic l)
    {
        // Addition and subtraction are the same in F2m
        return add(l);
    }

    @Override
    public FieldArithmetic multiply(FieldArithmetic l)
    {
        long[] z = new long[4];
        DimensionUtils.multiply(this.words, ((Sect193FieldElement)l).words, z);
        return new Sect193FieldElement(z);
    }

    @Override
    public FieldArithmetic divide(FieldArithmetic l)
    {
        // Division is multiplication by the inverse, so a zero divisor fails inside invert.
        return multiply(l.invert());
    }

    @Override
    public FieldArithmetic negate()
    {
        return this;
    }

    @Override
    public FieldArithmetic square()
    {
        // Squaring yields up to eight unreduced words, which reduce folds back into four.
        long[] zz = new long[8];
        DimensionUtils.squareUnreduced(words, zz);
        long[] z = new long[4];
        DimensionUtils.reduce(zz, z);
        return new Sect193FieldElement(z);
    }

    @Override
    public FieldArithmetic invert()
    {
        long[] z = new long[4];

        long[] x = this.words;
        // Zero has no inverse: notInvertible is called, and null is returned if that call returns.
        if (BaseValue.isZeroWords(x))
        {
            MathErrors.notInvertible();
            return null;
        }

        // Itoh-Tsujii inversion

        long[] t0 = new long[4];
        long[] t1 = new long[4];

        {
            long[] tt = new long[8];
            DimensionUtils.squareUnreduced(x, tt);
            DimensionUtils.reduce(tt, t0);
        }
        // Exponent trace, starting from t0 = x^2: t0 becomes x^(2^3-2), then x^(2^4-2). After
        // that, each squareN(k-1) followed by a multiply turns x^(2^k-2) into x^(2^(2k-1)-2),
        // giving 2^7-2, 2^13-2, 2^25-2, 2^49-2, 2^97-2 and finally 2^193-2. That last power is x's
        // inverse, since x^(2^193-1) = 1.
        DimensionUtils.squareN(1, t0, t1);
        DimensionUtils.multiply(t0, t1, t0);
        DimensionUtils.squareN(1, t1, t1);
        DimensionUtils.multiply(t0, t1, t0);
        DimensionUtils.squareN(3, t0, t1);
        DimensionUtils.multiply(t0, t1, t0);
        DimensionUtils.squareN(6, t0, t1);
        DimensionUtils.multiply(t0, t1, t0);
        DimensionUtils.squareN(12, t0, t1);
        DimensionUtils.multiply(t0, t1, t0);
        DimensionUtils.squareN(24, t0, t1);
        DimensionUtils.multiply(t0, t1, t0);
        DimensionUtils.squareN(48, t0, t1);
        DimensionUtils.multiply(t0, t1, t0);
        DimensionUtils.squareN(96, t0, t1);
        DimensionUtils.multiply(t0, t1, z);

        return new Sect193FieldElement(z);
    }

    @Override
    public FieldArithmetic squareRepeated(int k)
    {
        // For k below 1, including 0 and negatives, no squaring happens and this element is
        // returned.
        if (k < 1)
        {
            return this;
        }
        long[] z = new long[4];
        DimensionUtils.squareN(k, words, z);
        return new Sect193FieldElement(z);
    }

    @Override
    public FieldArithmetic frobenius()
    {
        long[] tt0 = new long[4];
        long[] tt1 = new long[8];
        long[] x = this.words;
        long[] z = tt0;
        BaseValue.copyInto(x, z);
        // Runs 96 times, for u = 1, 3, ..., 191. Each round squares twice and adds x, so z ends as
        // x + x^4 + x^16 + ... + x^(4^96), the half-trace.
        for (int u = 1; u < 193; u+=2)
        {
            DimensionUtils.squareUnreduced(z, tt1);
            DimensionUtils.reduce(tt1, z);
            DimensionUtils.squareUnreduced(z, tt1);
            DimensionUtils.reduce(tt1, z);
            z[0] ^= x[0];
            z[1] ^= x[1];
            z[2] ^= x[2];
            z[3] ^= x[3];
        }
        return new Sect193FieldElement(z);
    }

    @Override
    public FieldArithmetic sqrt()
    {
        long[] x = this.words;
        // Each word is unshuffled; the code uses the low 32 bits as its even-indexed coefficients
        // and the high 32 bits as its odd-indexed ones.
        long u0 = BitOps.unshuffle(x[0]);
        long u1 = BitOps.unshuffle(x[1]);
        long odd0 = u0 >>> 32 | u1 & ~0xffffffffL;
        long u2 = BitOps.unshuffle(x[2]);
        long even1 = 0xffffffffL & u2 ^ x[3] << 32;
        long odd1 = u2 >>> 32;
        // The even half forms the base result. The odd half is added shifted by 8 and by 97 (a
        // 33-bit shift into the next word), which multiplies it by z^8 + z^97, the value the code
        // uses as the square root of z; the top term lands in bit 0 of z[3].
        long[] z = new long[]{ (u0 & 0xffffffffL | u1 << 32) ^ odd0 << 8, even1 ^ odd1 << 8 ^ odd0 >>> 56 ^ odd0 << 33,
            odd1 << 33 ^ odd0 >>> 31, u2 >>> 63 };
        return new Sect193FieldElement(z);
    }

    @Override
    public FieldArithmetic multiplyAddCore(FieldArithmetic l, FieldArithmetic l1, FieldArithmetic l2)
    {
        long[] x = this.words;
        long[] y = ((Sect193FieldElement)l).words;
        long[] z = ((Sect193FieldElement)l1).words;
        long[] q = ((Sect193FieldElement)l2).words;

        long[] tt = new long[8];
        long[] xy = new long[8];
        // Computes this*l + l1*l2: both products stay unreduced at eight words, are XORed into tt,
        // and are reduced once.
        DimensionUtils.multiplyUnreduced(x, y, xy);
        DimensionUtils.xor(tt, xy, tt);
        long[] zq = new long[8];
        DimensionUtils.multiplyUnreduced(z, q, zq);
        DimensionUtils.xor(tt, zq, tt);

        long[] result = new long[4];
        DimensionUtils.reduce(tt, result);
        return new Sect193FieldElement(result);
    }

    @Override
    public FieldArithmetic multiplyAdd(FieldArithmetic l, FieldArithmetic l1, FieldArithmetic l2) {
        return multiplyAddCore(l, l1, l2);
    }

    @Override
    public FieldArithmetic squareAddProduct(FieldArithmetic x, FieldArithmetic y)
    {
        long[] x1 = this.words;
        long[] x2 = ((Sect193FieldElement)x).words;
        long[] y1 = ((Sect193FieldElement)y).words;

        long[] tt = new long[8];
        long[] tmp = new long[8];

        // Computes this^2 + x*y the same way, with a single reduction of the summed unreduced
        // values.
        DimensionUtils.squareUnreduced(x1, tmp);

        DimensionUtils.xor(tt, tmp, tt);

        long[] prod = new long[8];
        DimensionUtils.multiplyUnreduced(x2, y1, prod);
        DimensionUtils.xor(tt, prod, tt);

        long[] z = new long[4];
        DimensionUtils.reduce(tt, z);
        return new Sect193FieldElement(z);
    }

    @Override
    public int getLowBit()
    {
        return (int)words[0] & 1;
    }

    @Override
    public int hashCode()
    {
        // Hashes the four words and mixes in a fixed constant.
        return ArrayUtils.hashOf(words, 4) ^ 0x1d731f;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof Sect193FieldElement))
        {
            return false;
        }

        Sect193FieldElement other = (Sect193FieldElement)o;

        return BaseValue.wordsEqual(words, other.words);
    }

    @Override
    public boolean isBinaryField()
    {
        return true;
    }
}
