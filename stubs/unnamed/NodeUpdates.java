package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: Compose's Updater.set under this holder's name, and the apply that follows the key hash (nothing to do here). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeEmitter.set(composer, setter, value);
    }

    public static void markUpdated(Composer composer) {
    }
}
