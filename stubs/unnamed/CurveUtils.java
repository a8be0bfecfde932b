// Stand-in for Tink's EllipticCurves.getModulus under this holder's name: a is the prime p of the curve's field.
package unnamed;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.EllipticCurve;

public final class CurveUtils {
    private CurveUtils() {
    }

    public static BigInteger a(EllipticCurve curve) {
        return ((ECFieldFp) curve.getField()).getP();
    }
}
