package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: Compose's Updater.set for the composite key hash, under this holder's name. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }
}
