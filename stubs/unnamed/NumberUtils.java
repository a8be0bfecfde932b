// Stand-in: helpers under this holder's name: mulAdd is a * b + c + d on 32-bit words held in longs (bouncycastle's Nat squaring steps), concat joins strings.
package unnamed;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static long mulAdd(long a, long b, long c, long d) {
        return a * b + c + d;
    }

    public static String concat(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }
}
