// Stand-in for Compose's effect functions under this holder's names: LaunchedEffect, DisposableEffect and rememberCoroutineScope.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Effects {
    private Effects() {
    }

    /** remember(keys) { LaunchedEffectImpl }: the block runs while the keys stay the same, and restarts when one changes. */
    private static void launch(Composer composer, Object block, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new androidx.compose.runtime.LaunchedEffectImpl(composer.effectContext, (Function2) block));
        }
    }

    /** remember(keys) { DisposableEffectImpl }. */
    private static void dispose(Composer composer, Object effect, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new EffectHandle((Function1) effect));
        }
    }

    public static void launched(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        launch(composer, block, key1, key2);
    }

    public static void d(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        dispose(composer, effect, key);
    }

    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        dispose(composer, effect, key1, key2);
    }

    public static void disposable(Object key, Function1 effect, Composer composer) {
        dispose(composer, effect, key);
    }

    /** The scope rememberCoroutineScope keeps (the caller remembers it): on the composition's effect context, cancelled when it leaves. */
    public static CoroutineScope rememberScope(Composer composer) {
        // Unlike Compose's rememberCoroutineScope, which keeps one remembered scope for the call
        // site across recompositions, this stub builds a new scope on every call and stores
        // nothing in the composer, so calling it twice gives two separate scopes.
        return new androidx.compose.runtime.RememberedCoroutineScope(composer.effectContext);
    }

    public static CoroutineScope coroutineScope(Composer composer) {
        return rememberScope(composer);
    }
}
