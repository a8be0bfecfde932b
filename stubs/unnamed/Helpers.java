package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a merged holder under the tree's name (node updater, remembered focus requester and interaction source, bundle key check). */
public final class Helpers {
    private Helpers() {
    }

    /** Updater.set of the composite key hash. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }


    /** remember { FocusRequester() } on an empty slot. */
    public static FocusRequester rememberFocusRequester(Composer composer) {
        return nz4.c(composer);
    }

    /** remember { MutableInteractionSource() } on an empty slot. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return nz4.d(composer);
    }

    /** Whether the bundle holds the key. */
    public static boolean hasKey(android.os.Bundle bundle, String key, String sameKey) {
        return bundle.containsKey(key);
    }
}
