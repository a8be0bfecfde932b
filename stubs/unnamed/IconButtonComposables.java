package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: the app's icon button under this holder's name (kind, description, onClick, modifier, colour, enabled, size); see Graphics. */
public final class IconButtonComposables {
    private IconButtonComposables() {
    }

    public static void iconButton(Object kind, String contentDescription, Function0 onClick, Modifier modifier, long color, boolean enabled, float size, Composer composer, int changed, int defaults) {
        Graphics.iconButton(contentDescription, onClick, (defaults & 8) != 0 ? null : modifier, (defaults & 32) != 0 || enabled, composer);
    }
}
