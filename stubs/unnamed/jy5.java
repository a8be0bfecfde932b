package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a merged holder under its obfuscated name: Updater.set (A), the apply after the key hash (x), TextRange (a). */
public final class jy5 {
    private jy5() {
    }

    public static void A(Function2 setter, Composer composer, Object value) {
        NodeEmitter.set(composer, setter, value);
    }

    public static void x(Composer composer) {
    }

    /** TextRange(start, end), packed start-high. */
    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
