// Scalar multiplier of curve points (double and add); kind tells the curve family.
package unnamed;

import java.math.BigInteger;

public final class Coder extends ArrayUtils {
    public final byte kind;

    public Coder(byte kind) {
        this.kind = kind;
    }

    /** k * p for k >= 0. */
    public final CurvePoint multiply(CurvePoint p, BigInteger k) {
        CurvePoint result = ((BinaryCurve) p.curve).getInfinity();
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            result = result.twice();
            if (k.testBit(i)) {
                result = result.add(p);
            }
        }
        return result;
    }
}
