/*
 * Represents an element of the binary field with 163-bit elements as three 64-bit words. Addition
 * is word-wise XOR, while multiplication, squaring and reduction are handed to Binary163Field and
 * the bit helpers in DurationUtils. Each arithmetic method allocates fresh arrays and returns a
 * new instance, except squareRepeated with a count below one and normalize, which return this. The
 * fused methods squareAddProduct and multiplyAddProduct sum unreduced wide products and reduce
 * once at the end. Inversion, division and half-trace are built only from repeated squaring and
 * multiplication.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryField163Element extends AbstractBinaryFieldElement {
   /**
    * Bit 0 of words[0] is the constant term, as addOne, isOne and testBitZero show.
    */
   public final long[] words;

   /**
    * Keeps the caller's array without copying it, so it must not be changed afterwards, and it
    * needs at least three words because every method reads indices 0 to 2.
    */
   public BinaryField163Element(long[] words) {
      super((byte)4, false);
      this.words = words;
   }

   public BinaryField163Element(BigInteger value) {
      super((byte)4, false);
      // Accepts only non-null, non-negative values of at most 163 bits, so 2^163 - 1 passes while
      // 2^163, with bitLength 164, is rejected.
      if(value != null && value.signum() >= 0 && value.bitLength() <= 163) {
         this.words = FieldArithmetic.fromBigInteger(163, value);
      } else {
         ErrorLog.invalidArgument("x value invalid for SecT163FieldElement");
         // If invalidArgument returns normally, throw null raises a NullPointerException, so
         // construction never completes with words unset.
         throw null;
      }
   }

   @Override
   public final FieldArithmetic sqrt() {
      long[] result = new long[3];
      long[] oddHalf = new long[3];
      long[] words = this.words;
      // Each word goes through unshuffle; the upper 32-bit halves are packed into oddHalf and
      // multiplied by ROOT_Z, and the lower halves are XORed into that product.
      long low = DurationUtils.unshuffle(words[0]);
      long mid = DurationUtils.unshuffle(words[1]);
      // oddHalf word 0 takes the upper half of low as its low 32 bits and the upper half of mid as
      // its high 32 bits.
      oddHalf[0] = low >>> 32 | mid & ~0xffffffffL;
      long high = DurationUtils.unshuffle(words[2]);
      oddHalf[1] = high >>> 32;
      Binary163Field.multiply(oddHalf, Binary163Field.ROOT_Z, result);
      // The lower halves of low and mid form result word 0 and the lower half of high goes into
      // word 1, so word 2 keeps only the product's bits.
      result[0] ^= low & 0xffffffffL | mid << 32;
      result[1] ^= 0xffffffffL & high;
      return new BinaryField163Element(result);
   }

   @Override
   public final FieldArithmetic square() {
      long[] result = new long[3];
      long[] wide = new long[6];
      // expandBits widens the three words into six, and reduce folds them back into three.
      DurationUtils.expandBits(3, this.words, wide);
      Binary163Field.reduce(wide, result);
      return new BinaryField163Element(result);
   }

   @Override
   public final FieldArithmetic squareAddProduct(FieldArithmetic x, FieldArithmetic y) {
      long[] xWords = ((BinaryField163Element)x).words;
      long[] yWords = ((BinaryField163Element)y).words;
      // The square and the product stay unreduced in acc, so a single reduce call yields this^2 +
      // x*y.
      long[] acc = new long[6];
      long[] squared = new long[6];
      DurationUtils.expandBits(3, this.words, squared);
      Binary163Field.addExt(acc, squared, acc);
      long[] product = new long[8];
      Binary163Field.multiplyExt(xWords, yWords, product);
      Binary163Field.addExt(acc, product, acc);
      long[] result = new long[3];
      Binary163Field.reduce(acc, result);
      return new BinaryField163Element(result);
   }

   @Override
   public final FieldArithmetic squareRepeated(int times) {
      // A count of zero or less returns this itself rather than a copy.
      if(times < 1) {
         return this;
      } else {
         long[] result = new long[3];
         Binary163Field.squareN(times, this.words, result);
         return new BinaryField163Element(result);
      }
   }

   @Override
   public final int getFieldSize() {
      return 163;
   }

   @Override
   public final FieldArithmetic subtract(FieldArithmetic other) {
      // In characteristic two every element is its own negative, so subtraction is the same XOR as
      // addition.
      return this.add(other);
   }

   @Override
   public final boolean testBitZero() {
      long[] words = this.words;
      return (words[0] & 1L) != 0L;
   }

   @Override
   public final FieldArithmetic invert() {
      long[] result = new long[3];
      long[] words = this.words;
      FieldArithmetic inverse;
      // A zero element has no inverse: StateChecks.illegalState is called and, if it returns, null
      // is the result.
      if(Nat163Shifts.isZero(words)) {
         StateChecks.illegalState();
         inverse = null;
      } else {
         long[] acc = new long[3];
         long[] tmp = new long[3];
         long[] wide = new long[6];
         // The chain computes a^(2^163 - 2), the inverse of a nonzero a because a^(2^163 - 1) = 1.
         // acc starts as x = a^2, and each shift round turns acc = x^(2^k - 1) into x^(2^3k - 1).
         // For k = 1, tmp = x^2 gives acc = x^3, then tmp = x^4 gives acc = x^7. Rounds with
         // shifts 1, 3, 9 and 27 reach k = 81, and the final shift of 81 gives x^(2^162 - 1) =
         // a^(2^163 - 2).
         DurationUtils.expandBits(3, words, wide);
         Binary163Field.reduce(wide, acc);
         int shift = 1;
         Binary163Field.squareN(shift, acc, tmp);
         Binary163Field.multiply(acc, tmp, acc);
         Binary163Field.squareN(shift, tmp, tmp);
         Binary163Field.multiply(acc, tmp, acc);
         shift = 3;
         Binary163Field.squareN(shift, acc, tmp);
         Binary163Field.multiply(acc, tmp, acc);
         Binary163Field.squareN(shift, tmp, tmp);
         Binary163Field.multiply(acc, tmp, acc);
         shift = 9;
         Binary163Field.squareN(shift, acc, tmp);
         Binary163Field.multiply(acc, tmp, acc);
         Binary163Field.squareN(shift, tmp, tmp);
         Binary163Field.multiply(acc, tmp, acc);
         shift = 27;
         Binary163Field.squareN(shift, acc, tmp);
         Binary163Field.multiply(acc, tmp, acc);
         Binary163Field.squareN(shift, tmp, tmp);
         Binary163Field.multiply(acc, tmp, acc);
         shift = 81;
         Binary163Field.squareN(shift, acc, tmp);
         Binary163Field.multiply(acc, tmp, result);
         inverse = new BinaryField163Element(result);
      }

      return inverse;
   }

   @Override
   public final BigInteger toBigInteger() {
      return Nat163Shifts.toBigInteger(this.words);
   }

   @Override
   public final boolean isOne() {
      long[] words = this.words;
      boolean one = true;
      boolean result;
      // True only for the words {1, 0, 0}; any bit set above bit 0 makes the element not one.
      if(words[0] != 1L) {
         result = false;
      } else {
         int i = 1;

         while(true) {
            result = one;
            if(i >= 3) {
               break;
            }

            if(words[i] != 0L) {
               result = false;
               break;
            }

            ++i;
         }
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else if(!(other instanceof BinaryField163Element)) {
         result = false;
      } else {
         long[] otherWords = ((BinaryField163Element)other).words;
         // Compares from the high word down and stops at the first difference; objects of any
         // other class are never equal.
         int i = 2;

         while(true) {
            if(i < 0) {
               result = true;
               break;
            }

            long mine = this.words[i];
            long theirs = otherWords[i];
            if(mine != theirs) {
               result = false;
               break;
            }

            --i;
         }
      }

      return result;
   }

   @Override
   public final boolean isZero() {
      return Nat163Shifts.isZero(this.words);
   }

   @Override
   public final FieldArithmetic add(FieldArithmetic other) {
      long[] otherWords = ((BinaryField163Element)other).words;
      long[] words = this.words;
      long[] sum = new long[]{words[0] ^ otherWords[0], words[1] ^ otherWords[1], words[2] ^ otherWords[2]};
      return new BinaryField163Element(sum);
   }

   @Override
   public final FieldArithmetic halfTrace() {
      long[] half = new long[3];
      long[] wide = new long[6];
      long[] words = this.words;
      half[0] = words[0];
      half[1] = words[1];
      half[2] = words[2];

      // Runs for i = 1, 3, ..., 161, that is 81 times. Each pass squares half twice and XORs in
      // the input, so half ends as the sum of a^(4^i) for i from 0 to 81.
      for(int i = 1; i < 163; i += 2) {
         DurationUtils.expandBits(3, half, wide);
         Binary163Field.reduce(wide, half);
         DurationUtils.expandBits(3, half, wide);
         Binary163Field.reduce(wide, half);
         half[0] ^= words[0];
         half[1] ^= words[1];
         half[2] ^= words[2];
      }

      return new BinaryField163Element(half);
   }

   @Override
   public final boolean isCharTwo() {
      return true;
   }

   @Override
   public final int hashCode() {
      return ArrayUtils.hashWords(this.words, 3) ^ 163763;
   }

   @Override
   public final int trace() {
      long[] words = this.words;
      // Bit 29 of words[2] is field bit 157 (128 + 29), so the trace is bit 0 XOR bit 157 of the
      // element.
      return (int)(words[0] ^ words[2] >>> 29) & 1;
   }

   @Override
   public final FieldArithmetic addOne() {
      long[] words = this.words;
      // Adding one flips only bit 0, since addition is XOR.
      long[] result = new long[]{words[0] ^ 1L, words[1], words[2]};
      return new BinaryField163Element(result);
   }

   @Override
   public final FieldArithmetic multiply(FieldArithmetic other) {
      long[] result = new long[3];
      long[] otherWords = ((BinaryField163Element)other).words;
      long[] words = this.words;
      Binary163Field.multiply(words, otherWords, result);
      return new BinaryField163Element(result);
   }

   @Override
   public final FieldArithmetic multiplyAdd(FieldArithmetic b, FieldArithmetic x, FieldArithmetic y) {
      // Shares the fused path, computing this*b + x*y with a single reduction.
      return this.multiplyAddProduct(b, x, y);
   }

   @Override
   public final FieldArithmetic multiplyAddProduct(FieldArithmetic b, FieldArithmetic x, FieldArithmetic y) {
      long[] bWords = ((BinaryField163Element)b).words;
      long[] xWords = ((BinaryField163Element)x).words;
      long[] yWords = ((BinaryField163Element)y).words;
      long[] acc = new long[6];
      long[] first = new long[8];
      long[] words = this.words;
      Binary163Field.multiplyExt(words, bWords, first);
      Binary163Field.addExt(acc, first, acc);
      long[] second = new long[8];
      Binary163Field.multiplyExt(xWords, yWords, second);
      Binary163Field.addExt(acc, second, acc);
      long[] result = new long[3];
      Binary163Field.reduce(acc, result);
      return new BinaryField163Element(result);
   }

   @Override
   public final FieldArithmetic normalize() {
      return this;
   }

   @Override
   public final FieldArithmetic divide(FieldArithmetic other) {
      // Divides by multiplying with the inverse, so a zero divisor goes through invert's
      // zero-element path.
      return this.multiply(other.invert());
   }
}
