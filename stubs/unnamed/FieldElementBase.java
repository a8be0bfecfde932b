/*
 * Every operation here is abstract, including invert, which overrides FieldArithmetic's throwing
 * default, so each subclass must supply all of them.
 */
package unnamed;

import java.math.BigInteger;

/** Stand-in for the base of GF(2^m) field elements that give their operations under these names. */
public abstract class FieldElementBase extends FieldArithmetic {

    public FieldElementBase(byte tag, boolean flag) {
        super(tag, flag);
    }

    public abstract int bitLength();

    public abstract boolean isZero();

    public abstract boolean isOne();

    public abstract boolean isOdd();

    public abstract BigInteger toBigInteger();

    public abstract FieldArithmetic add(FieldArithmetic other);

    public abstract FieldArithmetic addOne();

    public abstract FieldArithmetic subtract(FieldArithmetic other);

    public abstract FieldArithmetic multiply(FieldArithmetic other);

    public abstract FieldArithmetic divide(FieldArithmetic other);

    public abstract FieldArithmetic negate();

    public abstract FieldArithmetic square();

    @Override
    public abstract FieldArithmetic invert();

    public abstract FieldArithmetic squareRepeated(int times);

    public abstract FieldArithmetic frobenius();

    public abstract FieldArithmetic sqrt();

    /** this * b + x * y, before reduction is shared. */
    public abstract FieldArithmetic multiplyAddCore(FieldArithmetic b, FieldArithmetic x, FieldArithmetic y);

    public abstract FieldArithmetic multiplyAdd(FieldArithmetic b, FieldArithmetic x, FieldArithmetic y);

    /** this^2 + x * y. */
    public abstract FieldArithmetic squareAddProduct(FieldArithmetic x, FieldArithmetic y);

    public abstract int getLowBit();

    public abstract boolean isBinaryField();
}
