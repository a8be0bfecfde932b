// Stand-in: Modifier.graphicsLayer(block) under another holder name of the tree (see Layers).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeModifiers {
    private ComposeModifiers() {
    }

    public static Modifier2 layer(Modifier modifier, Function1 block) {
        return Layers.graphicsLayer(modifier, block);
    }
}
