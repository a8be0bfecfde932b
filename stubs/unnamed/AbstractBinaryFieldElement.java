// Element of a binary field GF(2^m): the operations that each field's element class gives.
package unnamed;

import java.math.BigInteger;

/**
 * Only abstract members are declared: each operation returns a FieldArithmetic, and the
 * constructor hands its tag and flag unchanged to FieldArithmetic.
 */
public abstract class AbstractBinaryFieldElement extends FieldArithmetic {

    public AbstractBinaryFieldElement(byte tag, boolean flag) {
        super(tag, flag);
    }

    public abstract FieldArithmetic add(FieldArithmetic other);

    public abstract FieldArithmetic addOne();

    public abstract FieldArithmetic subtract(FieldArithmetic other);

    public abstract FieldArithmetic multiply(FieldArithmetic other);

    /** this * b + x * y. */
    public abstract FieldArithmetic multiplyAdd(FieldArithmetic b, FieldArithmetic x, FieldArithmetic y);

    public abstract FieldArithmetic multiplyAddProduct(FieldArithmetic b, FieldArithmetic x, FieldArithmetic y);

    public abstract FieldArithmetic divide(FieldArithmetic other);

    public abstract FieldArithmetic square();

    /** this^2 + x * y. */
    public abstract FieldArithmetic squareAddProduct(FieldArithmetic x, FieldArithmetic y);

    public abstract FieldArithmetic squareRepeated(int times);

    public abstract FieldArithmetic invert();

    public abstract FieldArithmetic sqrt();

    public abstract FieldArithmetic halfTrace();

    public abstract int trace();

    public abstract int getFieldSize();

    public abstract boolean testBitZero();

    public abstract boolean isOne();

    public abstract boolean isZero();

    public abstract boolean isCharTwo();

    public abstract FieldArithmetic normalize();

    public abstract BigInteger toBigInteger();
}
