// Stands in for the app's presence indicator composable (modifier, state, onClick): a clickable icon node that hands its
// state to onClick.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PresenceRenderer {
    private PresenceRenderer() {
    }

    public static void render(Modifier modifier, PresenceState state, Function1 onClick, Composer composer, int changed, int defaults) {
        Graphics.iconButton(null, () -> onClick.invoke(state), modifier, true, composer);
    }
}
