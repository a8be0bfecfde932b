package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a merged holder under the tree's name (node updater and the no-branch group). */
public final class ComposeInlines {
    private ComposeInlines() {
    }

    /** Updater.set of the composite key hash. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }


    /** A when with no matching branch: the empty group of its key, and the exception to throw. */
    public static RuntimeException invalidBranch(int key, Composer composer, boolean unused) {
        return Branches.invalid(key, composer);
    }

}
