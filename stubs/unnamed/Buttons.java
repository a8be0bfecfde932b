package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: the app's TV button under this holder's name (label, onClick, modifier, style, icon, enabled); see Graphics. */
public final class Buttons {
    private Buttons() {
    }

    public static void button(String label, Function0 onClick, Modifier modifier, ButtonStyle style, ButtonIcon icon, boolean enabled, Composer composer, int changed, int defaults) {
        Graphics.button(label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 32) != 0 || enabled, composer);
    }
}
