// Stand-in for two Compose helpers under this holder's name: create is MutableInteractionSource() (what remember { } keeps), updateKey is Updater.set of the composite key hash.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ColorStateOwner {
    private ColorStateOwner() {
    }

    public static InteractionSourceState create(Composer composer) {
        InteractionSourceState source = new InteractionSourceState();
        composer.updateRememberedValue(source);
        return source;
    }

    public static void updateKey(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeEmitter.set(composer, setter, hash);
    }
}
