// Binary-field curve base of the obfuscated curve classes: degree and reduction exponents, coefficients b (a) and c_2 (b), order d, cofactor e, coordinate system f.
package unnamed;

import java.math.BigInteger;

public abstract class cs1 extends CurveBase {
    public final int m;
    public final int k1;
    public final int k2;
    public final int k3;
    public j41 b;
    public j41 c_2;
    public BigInteger d;
    public BigInteger e;
    public int f;

    public cs1(int m, int k1, int k2, int k3) {
        this.m = m;
        this.k1 = k1;
        this.k2 = k2;
        this.k3 = k3;
    }

    /** The field element of a number. */
    public abstract j41 e(BigInteger value);

    /** The field size. */
    public abstract int f();

    /** The point at infinity. */
    public abstract ws1 g();
}
