// Stand-in: a * b + c + d on 32-bit words held in longs (bouncycastle's Nat squaring steps) under this holder's name.
package unnamed;

public final class MulAdd {
    private MulAdd() {
    }

    public static long c(long a, long b, long c, long d) {
        return a * b + c + d;
    }
}
