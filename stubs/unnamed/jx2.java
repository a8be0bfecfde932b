// Stand-in: Compose's IntOffset helpers under an obfuscated holder (a equals, c plus, d toString; x in the high 32 bits, y in the low).
package unnamed;

public final class jx2 {
    private jx2() {
    }

    public static boolean a(long offset, long other) {
        return offset == other;
    }

    public static long c(long offset, long other) {
        int x = (int) (offset >> 32) + (int) (other >> 32);
        int y = (int) offset + (int) other;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static String d(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ')';
    }
}
