// Stand-in for a composable singleton of the UI library under this holder's name: TRAILING, the trailing content of an info card row (a decorative chevron icon, with no description).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SharedContent {
    public static final ComposableBlock TRAILING = new ComposableBlock(false, 1862164117, (Function3) (scope, composer, changed) -> {
        Graphics.icon(null, null, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    });

    private SharedContent() {
    }
}
