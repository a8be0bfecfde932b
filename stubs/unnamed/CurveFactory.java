// Shared field constants of the curves: one, the z coordinate of an affine point.
package unnamed;

import java.math.BigInteger;

public abstract class CurveFactory {
    public static final BigInteger ONE = BigInteger.ONE;
    public static final BigInteger BASE_VALUE = BigInteger.ONE;
}
