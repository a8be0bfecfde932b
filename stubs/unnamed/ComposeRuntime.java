package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: the app's button under this holder's name (label, onClick, modifier, style, icon, ..., enabled, ...); see Graphics. */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void actionButton(String label, Function0 onClick, Modifier modifier, ButtonStyle style, Object icon, boolean loading, boolean enabled, long color, float width, Composer composer, int changed, int defaults) {
        Graphics.button(label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 64) != 0 || enabled, composer);
    }

    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
