// Stand-in: a merged holder under an obfuscated name: collectIsFocusedAsState (x) and the word reduction step of a binary field (H).
package unnamed;

public final class ld {
    private ld() {
    }

    public static MutableStateImpl x(Object interactionSource, Composer composer, int changed) {
        return InteractionStates.collectIsFocused(interactionSource, composer, changed);
    }

    /** Spreads len words of x over 2 * len words of zz (the square of a binary polynomial, before reduction). */
    public static void H(int len, long[] x, long[] zz) {
        for (int i = 0; i < len; i++) {
            ClmulHelper.spreadBits(i << 1, x[i], zz);
        }
    }
}
