// Stand-in for the app's card composable (state, onClick, label): a clickable node with the label's text.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CardRenderer {
    private CardRenderer() {
    }

    public static void render(CardState state, Function0 onClick, String label, Composer composer, int changed, int defaults) {
        Graphics.button(label, onClick, null, true, composer);
    }
}
