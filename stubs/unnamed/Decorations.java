// Stand-in for UI-library decorations under this holder's name: the selected badge icon (its description stands for the vector) and Modifier.drawWithContent (the node keeps the block; nothing is drawn).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Decorations {
    public static final Object selectedBadge = "selected";

    private Decorations() {
    }

    public static Modifier2 drawWith(Modifier modifier, Function1 onDraw) {
        return ModifierExtensions.withDrawing(modifier, onDraw);
    }
}
