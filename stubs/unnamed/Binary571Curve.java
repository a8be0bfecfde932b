// A binary curve over GF(2^571) whose points a lookup table builds in affine form (z = 1).
package unnamed;

import java.math.BigInteger;

public abstract class Binary571Curve extends BinaryCurve {
    public static final FieldArithmetic[] affineZs = {new Field571Element(BigInteger.ONE)};

    public Binary571Curve() {
        super(571, 2, 5, 10);
    }
}
