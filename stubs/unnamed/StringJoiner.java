package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a merged holder under the tree's name (its UI and string members: node updater, the no-branch group, string concatenation). */
public final class StringJoiner {
    private StringJoiner() {
    }

    /** Updater.set of the composite key hash. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }


    /** A when with no matching branch: the empty group of its key, and the exception to throw. */
    public static RuntimeException groupError(int key, Composer composer, boolean unused) {
        return Branches.invalid(key, composer);
    }


    public static String join(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static IllegalStateException illegalStateException(String message) {
        return new IllegalStateException(message);
    }

    /** ClassKind.isSingleton for the 1-based kind: an object (6) or an enum entry (4). */
    public static boolean isObjectKind(int kind) {
        return kind == 6 || kind == 4;
    }

    /** The 0-based index of a 1-based class kind (class, interface, enum class, enum entry, annotation, object). */
    public static int kindIndex(int kind) {
        return kind - 1;
    }
}
