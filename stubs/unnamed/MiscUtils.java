package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a merged holder under the tree's name (node updater and string concatenation). */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** Updater.set of the composite key hash. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }


    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
