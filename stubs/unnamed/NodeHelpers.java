package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a merged holder under the tree's name (node updaters). */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Updater.set of the composite key hash. */
    public static void setHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }


    /** A when with no matching branch: the empty group of its key, and the exception to throw. */
    public static RuntimeException unexpectedBranch(int key, Composer composer, boolean unused) {
        return Branches.invalid(key, composer);
    }


    /** Invokes a content lambda with the changed flags. */
    public static void invokeContent(int changed, Object content, Composer composer, boolean unused) {
        NodeEmitter.invoke(content, null, composer, changed);
    }
}
