// Stand-in for the crypto library's 384-bit word arithmetic (Nat384) under this merged holder's name: 12-word unsigned values, least significant word first, with 24-word products.
package unnamed;

public final class TypeFactory {
    private TypeFactory() {
    }

    /** zz = x * y (full 768-bit product). */
    public static void multiply(int[] x, int[] y, int[] zz) {
        long[] acc = new long[24];
        for (int i = 0; i < 12; i++) {
            long xi = x[i] & 0xFFFFFFFFL;
            long carry = 0;
            for (int j = 0; j < 12; j++) {
                long t = xi * (y[j] & 0xFFFFFFFFL) + acc[i + j] + carry;
                acc[i + j] = t & 0xFFFFFFFFL;
                carry = t >>> 32;
            }
            acc[i + 12] = carry;
        }
        for (int k = 0; k < 24; k++) {
            zz[k] = (int) acc[k];
        }
    }

    /** zz = x * x. */
    public static void square(int[] x, int[] zz) {
        multiply(x, x, zz);
    }

    static final MeasurePolicy LAZY_GRID = new MeasurePolicy("LazyVerticalGrid");

    /** Stand-in for Compose's LazyVerticalGrid(modifier, state, contentPadding, reverse, arrangements, fling, userScrollEnabled, overscroll, content): every item composed at once (see LazyLists). */
    public static void lazyGrid(Modifier modifier, Object state, Object contentPadding, Object reverse, Object verticalArrangement, Object horizontalArrangement,
            boolean userScrollEnabled, Object overscroll, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.list(LAZY_GRID, modifier, content, composer);
    }
}
