/*
 * Represents an element of a binary field of 409-bit polynomials as seven 64-bit limbs, with limb
 * 0 holding the lowest bits. Addition is XOR of limbs. Products and squares are built double-width
 * by Field409Ops and folded back to seven limbs by Field409Ops.reduce. Every operation returns a
 * new element, but the word-array constructor adopts the caller's array as its limbs, so that
 * array must not be changed afterwards.
 */
package unnamed;

import java.math.BigInteger;

public final class Field409Element extends FieldElement {
    /**
     * Bit k of the value sits at bit k % 64 of limbs[k / 64]; the BigInteger constructor leaves
     * only the low 25 bits of limb 6 set, since 6 * 64 + 25 = 409.
     */
    public final long[] limbs;

    /**
     * Takes the array as it is, without copying or reducing it.
     */
    public Field409Element(long[] words) {
        super((byte) 4);
        this.limbs = words;
    }

    public Field409Element(BigInteger value) {
        super((byte) 4);
        // Only non-negative values of at most 409 bits are accepted; anything else is reported
        // through ErrorLog.fail.
        if (value == null || value.signum() < 0 || value.bitLength() > 409) {
            ErrorLog.fail("x value invalid for SecT409FieldElement");
            throw null;
        }
        if (value.signum() < 0 || value.bitLength() > 448) {
            ValueErrors.invalidValue();
            throw null;
        }
        // Splits the value into 64-bit words, lowest first; for example, 2^64 + 5 gives words[0] =
        // 5 and words[1] = 1.
        long[] words = new long[7];
        int i = 0;
        while (value.signum() != 0) {
            words[i] = value.longValue();
            value = value.shiftRight(64);
            i++;
        }
        // fold the bits above bit 408 back into the low words
        long top = words[6];
        // Bits from 409 upward sit at bit 25 and above of limb 6. Each one is folded back to bit 0
        // and to bit 87 (bit 23 of limb 1), which matches x^409 = x^87 + 1.
        long overflow = top >>> 25;
        words[0] ^= overflow;
        words[1] ^= overflow << 23;
        words[6] = top & 0x1FFFFFFL;
        this.limbs = words;
    }

    @Override
    public final FieldElement getZeroElement() {
        long[] source = this.limbs;
        // split every limb into its even and odd bits, then recombine both halves
        long u0 = BitOps.unshuffle(source[0]);
        long u1 = BitOps.unshuffle(source[1]);
        long u1High = u1 & 0xFFFFFFFF00000000L;
        long u0High = u0 >>> 32;
        long odd0 = u1High | u0High;
        long u2 = BitOps.unshuffle(source[2]);
        long u3 = BitOps.unshuffle(source[3]);
        long u3High = u3 & 0xFFFFFFFF00000000L;
        long u2High = u2 >>> 32;
        long odd1 = u3High | u2High;
        long u4 = BitOps.unshuffle(source[4]);
        long u5 = BitOps.unshuffle(source[5]);
        long u5High = (u5 & 0xFFFFFFFF00000000L);
        long u4High = u4 >>> 32;
        long odd2 = u5High | u4High;
        long u6 = BitOps.unshuffle(source[6]);
        long odd3 = u6 >>> 32;
        // The even bits of all seven limbs fill the low 224 bits, that is limbs 0 to 2 and half of
        // limb 3. The odd bits, grouped as odd0 to odd3, are XORed in twice: once shifted up by 44
        // bits and once by 3 * 64 + 13 = 205 bits, with the >>> 20 and >>> 51 terms carrying what
        // spills into the next limb.
        long[] result = new long[]{
                ((u0 & 0xFFFFFFFFL) | (u1 << 32))
                        ^ (odd0 << 44),
                ((u2 & 0xFFFFFFFFL) | (u3 << 32))
                        ^ (odd1 << 44)
                        ^ (odd0 >>> 20),
                ((u4 & 0xFFFFFFFFL) | (u5 << 32))
                        ^ (odd2 << 44)
                        ^ (odd1 >>> 20),
                (u6 & 0xFFFFFFFFL)
                        ^ (odd3 << 44)
                        ^ (odd2 >>> 20)
                        ^ (odd0 << 13),
                (u6 >>> 52)
                        ^ (odd1 << 13)
                        ^ (odd0 >>> 51),
                (odd2 << 13)
                        ^ (odd1 >>> 51),
                (odd3 << 13)
                        ^ (odd2 >>> 51)
        };
        return new Field409Element(result);
    }

    @Override
    public final FieldElement getOneElement() {
        long[] wide;
        long[] result = new long[7];
        wide = new long[13];
        // Squares the value: squareWide spreads the seven limbs into 13 words, and reduce folds
        // them back into seven.
        Field409Ops.squareWide(this.limbs, wide);
        Field409Ops.reduce(wide, result);
        return new Field409Element(result);
    }

    @Override
    public final FieldElement divide(FieldElement j) {
        // Division is multiplication by the inverse, so a zero divisor ends in invert's
        // notInvertible call.
        FieldElement inverse = j.invert();
        return this.multiply(inverse);
    }

    @Override
    public final FieldElement fusedAddMul(FieldElement FieldElement, FieldElement otherFactor) {
        long[] accumulator;
        long[] left = ((Field409Element) FieldElement).limbs;
        long[] right = ((Field409Element) otherFactor).limbs;
        accumulator = new long[13];
        long[] squared = new long[13];
        // Computes this squared plus left times right by XORing both double-width results into one
        // 13-word accumulator and reducing only once.
        Field409Ops.squareWide(this.limbs, squared);
        for (int i = 0; i < 13; i++) {
            accumulator[i] ^= squared[i];
        }
        // Only the low 13 of the 14 product words are added. A product of two values below 2^409
        // has at most 817 bits, which fits in 13 words (832 bits).
        long[] product = new long[14];
        Field409Ops.multiplyWide(left, right, product);
        for (int i = 0; i < 13; i++) {
            accumulator[i] ^= product[i];
        }
        long[] result = new long[7];
        Field409Ops.reduce(accumulator, result);
        return new Field409Element(result);
    }

    @Override
    public final boolean isOne() {
        // Tests bit 0 of the value only.
        long lowestBit = this.limbs[0] & 1;
        return lowestBit != 0;
    }

    @Override
    public final BigInteger toBigInteger() {
        // Produces 56 big-endian bytes: limb i goes to byte offset (6 - i) * 8, so limb 6 fills
        // bytes 0 to 7 and limb 0 fills bytes 48 to 55. Zero limbs are skipped because the array
        // starts zeroed, and signum 1 keeps the result non-negative.
        byte[] bytes = new byte[56];
        for (int i = 0; i < 7; i++) {
            long word = this.limbs[i];
            if (word != 0) {
                StringChecks.putLong((6 - i) << 3, word, bytes);
            }
        }
        return new BigInteger(1, bytes);
    }

    @Override
    public final int getBitLength() {
        return 409;
    }

    @Override
    public final FieldElement invert() {
        long[] wide;
        long[] saved;
        long[] step;
        long[] acc;
        long[] result = new long[7];
        // Any nonzero limb means the value is nonzero; the loop only serves that test, and the
        // chain below runs at most once.
        for (int i = 0; i < 7; i++) {
            long[] source = this.limbs;
            if (source[i] != 0) {
                acc = new long[7];
                step = new long[7];
                saved = new long[7];
                wide = new long[13];
                // Starts from the square of the value, then alternates blocks of 1, 1, 3, 6, 12,
                // 24, 24, 48, 96 and 192 squarings with multiplications. saved keeps the result
                // after the 12-squaring block and is used both as the source of the next squarings
                // and in the final multiply.
                Field409Ops.squareWide(source, wide);
                Field409Ops.reduce(wide, acc);
                Field409Ops.squareRepeated(1, acc, step);
                Field409Ops.multiply(acc, step, acc);
                Field409Ops.squareRepeated(1, step, step);
                Field409Ops.multiply(acc, step, acc);
                Field409Ops.squareRepeated(3, acc, step);
                Field409Ops.multiply(acc, step, acc);
                Field409Ops.squareRepeated(6, acc, step);
                Field409Ops.multiply(acc, step, acc);
                Field409Ops.squareRepeated(12, acc, step);
                Field409Ops.multiply(acc, step, saved);
                Field409Ops.squareRepeated(24, saved, acc);
                Field409Ops.squareRepeated(24, acc, step);
                Field409Ops.multiply(acc, step, acc);
                Field409Ops.squareRepeated(48, acc, step);
                Field409Ops.multiply(acc, step, acc);
                Field409Ops.squareRepeated(96, acc, step);
                Field409Ops.multiply(acc, step, acc);
                Field409Ops.squareRepeated(192, acc, step);
                Field409Ops.multiply(acc, step, acc);
                Field409Ops.multiply(acc, saved, result);
                return new Field409Element(result);
            }
        }
        // zero has no inverse
        MathErrors.notInvertible();
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Field409Element)) {
            return false;
        }
        Field409Element field409Element = (Field409Element) object;
        long[] thatLimb = field409Element.limbs;
        long[] thisLimb = this.limbs;
        // Compares all seven limbs, starting at the most significant, and stops at the first
        // difference.
        for (int i = 6; i >= 0; i--) {
            if (thisLimb[i] != thatLimb[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isZero() {
        long[] words;
        long word;
        words = this.limbs;
        // True only when the value is exactly one, that is limb 0 equals 1 and limbs 1 to 6 are
        // zero.
        if (words[0] == 1) {
            for (int i = 1; i < 7; i++) {
                word = words[i];
                if (word != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0x3E68E7 ^ IntArrayHasher.hash(this.limbs, 7);
    }

    @Override
    public final boolean isNormalized() {
        // True only when every limb is zero.
        for (int i = 0; i < 7; i++) {
            if (this.limbs[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final FieldElement multiply(FieldElement FieldElement) {
        long[] result = new long[7];
        FieldElement factor = FieldElement;
        long[] factorLimbs = ((Field409Element) factor).limbs;
        // Field409Ops.multiply writes the reduced product straight into a fresh seven-limb array.
        Field409Ops.multiply(this.limbs, factorLimbs, result);
        return new Field409Element(result);
    }

    @Override
    public final FieldElement fusedMulAdd(FieldElement FieldElement, FieldElement otherLeft, FieldElement otherRight) {
        long[] accumulator;
        // Returns this times factor plus left times right, XORing both wide products and reducing
        // once.
        long[] factor = ((Field409Element) FieldElement).limbs;
        long[] left = ((Field409Element) otherLeft).limbs;
        long[] right = ((Field409Element) otherRight).limbs;
        accumulator = new long[13];
        long[] firstProduct = new long[14];
        Field409Ops.multiplyWide(this.limbs, factor, firstProduct);
        for (int i = 0; i < 13; i++) {
            accumulator[i] ^= firstProduct[i];
        }
        long[] secondProduct = new long[14];
        Field409Ops.multiplyWide(left, right, secondProduct);
        for (int i = 0; i < 13; i++) {
            accumulator[i] ^= secondProduct[i];
        }
        long[] result = new long[7];
        Field409Ops.reduce(accumulator, result);
        return new Field409Element(result);
    }

    @Override
    public final FieldElement toCanonical() {
        return this;
    }

    @Override
    public final FieldElement add(FieldElement j) {
        long[] other = ((Field409Element) j).limbs;
        long[] own = this.limbs;
        // Addition in a binary field has no carries, so each limb is XORed on its own; for
        // example, 0b1010 and 0b0110 give 0b1100.
        long[] sum = new long[]{own[0] ^ other[0], own[1] ^ other[1], own[2]
                ^ other[2],
                own[3] ^ other[3], own[4] ^ other[4], own[5] ^ other[5], own[6]
                ^ other[6]};
        return new Field409Element(sum);
    }

    @Override
    public final FieldElement square() {
        long[] words = this.limbs;
        long[] result = new long[7];
        // Flips bit 0 only, which adds one to the value; the other six limbs are copied.
        result[0] = words[0] ^ 1;
        result[1] = words[1];
        result[2] = words[2];
        result[3] = words[3];
        result[4] = words[4];
        result[5] = words[5];
        int i = 6;
        result[i] = words[i];
        return new Field409Element(result);
    }
}
