/*
 * Represents an element of the field modulo Nat163.P as five 32-bit words. Every operation writes
 * into a fresh five-word array and wraps it in a new element, so none of them changes this.words.
 * Sums are corrected when they carry or reach P; multiplication, squaring and inversion go through
 * Nat163 and FieldElement.modInverse.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect163FieldElement
        extends FieldElement {
    public static final BigInteger FIELD_ORDER = Prime160Curve.q;
    /**
     * Five words per value; the byte constructor leaves this null until it is assigned.
     */
    public int[] words;

    // Square root by repeated squaring; null when the candidate does not square back to this value.
    @Override
    public final FieldElement getZeroElement() {
        int[] x = this.words;
        // Zero and one are returned as themselves, since each is its own square root.
        if (!FieldArithmetic.isZeroWords(x) && !FieldArithmetic.isOneWords(x)) {
            int[] t1 = new int[5];
            Nat163.square(x, t1);
            Nat163.multiply(t1, x, t1);
            int[] t2 = new int[5];
            // Each squareN-then-multiply step doubles the run of ones in the exponent: starting
            // from t1 = x^3, the chain reaches x^(2^4−1), x^(2^8−1) and so on up to x^(2^128−1).
            Nat163.squareN(2, t1, t2);
            Nat163.multiply(t2, t1, t2);
            Nat163.squareN(4, t2, t1);
            Nat163.multiply(t1, t2, t1);
            Nat163.squareN(8, t1, t2);
            Nat163.multiply(t2, t1, t2);
            Nat163.squareN(16, t2, t1);
            Nat163.multiply(t1, t2, t1);
            Nat163.squareN(32, t1, t2);
            Nat163.multiply(t2, t1, t2);
            Nat163.squareN(64, t2, t1);
            Nat163.multiply(t1, t2, t1);
            // One more square and multiply gives x^(2^129−1), and the 29 squarings that follow
            // turn it into x^(2^158−2^29).
            Nat163.square(t1, t2);
            Nat163.multiply(t2, x, t2);
            Nat163.squareN(29, t2, t2);
            Nat163.square(t2, t1);
            // The candidate is accepted only if squaring it gives back x; otherwise x has no
            // square root here and null is returned.
            if (FieldArithmetic.equalWords(x, t1)) {
                return new Sect163FieldElement(t2);
            }
            return null;
        }
        return this;
    }

    @Override
    public final BigInteger toBigInteger() {
        return FieldArithmetic.wordsToBigInteger(this.words);
    }

    public Sect163FieldElement(int[] words) {
        super((byte) 4);
        this.words = words;
    }

    @Override
    public final FieldElement toCanonical() {
        int[] z = new int[5];
        int[] x = this.words;
        if (FieldArithmetic.isZeroWords(x)) {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
        } else {
            // Subtracts from P to get the additive inverse; zero is kept as zero so the result
            // never equals P.
            FieldArithmetic.subtractWords(Nat163.P, x, z);
        }
        return new Sect163FieldElement(z);
    }

    @Override
    public final FieldElement square() {
        int[] z = new int[5];
        // Adds one to the value; when that carries out of the five words, or the top word is all
        // ones and the result is at or above P, addWordTo applies the fixed correction word.
        if (CommonOps.increment(5, this.words, z) != 0 || z[4] == -1 && FieldArithmetic.greaterOrEqual(z, Nat163.P)) {
            CommonOps.addWordTo(5, -2147483647, z);
        }
        return new Sect163FieldElement(z);
    }

    @Override
    public final boolean isNormalized() {
        return FieldArithmetic.isZeroWords(this.words);
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        int[] z = new int[5];
        // Multiplies this value by the inverse of other modulo P; other must be a
        // Sect163FieldElement.
        FieldElement.modInverse(Nat163.P, ((Sect163FieldElement) other).words, z);
        Nat163.multiply(z, this.words, z);
        return new Sect163FieldElement(z);
    }

    @Override
    public final boolean isZero() {
        return FieldArithmetic.isOneWords(this.words);
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        int[] z = new int[5];
        Nat163.multiply(this.words, ((Sect163FieldElement) other).words, z);
        return new Sect163FieldElement(z);
    }

    @Override
    public final FieldElement getOneElement() {
        int[] z = new int[5];
        Nat163.square(this.words, z);
        return new Sect163FieldElement(z);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Sect163FieldElement)) {
            return false;
        }
        Sect163FieldElement element = (Sect163FieldElement) other;
        return FieldArithmetic.equalWords(this.words, element.words);
    }

    @Override
    public final int getBitLength() {
        // Reports the bit length of FIELD_ORDER, the same for every element, not that of this
        // value.
        return FIELD_ORDER.bitLength();
    }

    @Override
    public final boolean isOne() {
        // Tests only the lowest bit of the first word, so it is true for every odd value.
        return (this.words[0] & 1) == 1;
    }

    @Override
    public final int hashCode() {
        // Mixes the field order's hash with the five-word hash, so elements that equals accepts
        // hash alike.
        return FIELD_ORDER.hashCode() ^ IntArrayHasher.hashWords(5, this.words);
    }

    @Override
    public final FieldElement invert() {
        int[] z = new int[5];
        FieldElement.modInverse(Nat163.P, this.words, z);
        return new Sect163FieldElement(z);
    }

    @Override
    public final FieldElement add(FieldElement other) {
        int[] z = new int[5];
        // A carry out of the five words, or a sum at or above P, triggers the same fixed-word
        // correction used for the increment.
        if (FieldArithmetic.addWords(this.words, ((Sect163FieldElement) other).words, z) != 0 || z[4] == -1 && FieldArithmetic.greaterOrEqual(z, Nat163.P)) {
            CommonOps.addWordTo(5, -2147483647, z);
        }
        return new Sect163FieldElement(z);
    }

    public Sect163FieldElement(byte b) {
        super(b);
    }
}
