// Stand-in for kotlin's hex format table: for each byte value, its two lower-case hex digits packed as (high digit << 8 | low digit).
package unnamed;

public final class BytePairTable {
    public static final int[] lookupTable = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            lookupTable[i] = digits.charAt(i >> 4) << 8 | digits.charAt(i & 0xF);
        }
    }

    private BytePairTable() {
    }
}
