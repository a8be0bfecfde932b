// Stand-in for the app kit's top bar (title, onBack, actions …): a Row with a back icon button and the title.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TopBars {
    private TopBars() {
    }

    public static void topBar(String title, Function0 onBack, Object actions, Modifier modifier, Composer composer, int changed) {
        NodeEmitter.open(composer, MeasurePolicy.row(null, null), modifier);
        if (onBack != null) {
            Graphics.iconButton("back", onBack, null, true, composer);
        }
        NodeEmitter.text(composer, title, null);
        composer.end(true);
    }
}
