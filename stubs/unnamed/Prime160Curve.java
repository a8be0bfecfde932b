// The 160-bit prime field's modulus as a number.
package unnamed;

import java.math.BigInteger;

public abstract class Prime160Curve {
    public static final BigInteger q = FieldArithmetic.wordsToBigInteger(Nat163.P);
}
