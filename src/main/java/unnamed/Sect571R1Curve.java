/*
 * Another 571-bit binary curve whose constructor passes 571, 2, 5 and 10 to its superclass and
 * fills fixed values; f() returns the same 571.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect571R1Curve extends cs1 {
    public static final uz5 i = new uz5(new BigInteger(1, lm2.a("02F40E7E2221F295DE297117B7F3D62F5C6A97FFCB8CEFF1CD6BA8CE4A9A18AD84FFABBD8EFA59332BE7AD6756A66E294AFD185A78FF12AA520E4DE739BACA0C7FFEFF7F2955727A")));
    public static final uz5 j = (uz5) i.H0();
    public final py5 h = new py5(this, null, null, false, (byte) 17);

    public Sect571R1Curve() {
        super(571, 2, 5, 10);
        this.b = new uz5(BigInteger.valueOf(1L));
        this.c_2 = i;
        // BigInteger with signum 1 takes the decoded bytes as a positive magnitude, so a leading
        // high bit cannot make the value negative.
        this.d = new BigInteger(1, lm2.a("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE661CE18FF55987308059B186823851EC7DD9CA1161DE93D5174D66E8382E9BB2FE84E47"));
        this.e = BigInteger.valueOf(2L);
        this.f = 6;
    }

    @Override
    public final j41 e(BigInteger bigInteger) {
        return new uz5(bigInteger);
    }

    @Override
    public final int f() {
        return 571;
    }

    @Override
    public final ws1 g() {
        return this.h;
    }

}
