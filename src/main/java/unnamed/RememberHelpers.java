/*
 * Remember helpers: each compares its keys through the composer's changed checks, then reads the
 * remembered slot. It stores a new EffectHandle or LaunchedEffectImpl only when a key changed or
 * the slot still holds the EMPTY sentinel; otherwise the earlier object is kept. The key-array
 * forms also pass the array length through changedInt, so a different number of keys counts as a
 * change. runEffectInScope hands its lambda to recordSideEffect, and rememberCoroutineScope builds
 * a scope on the composer's effect context.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public abstract class RememberHelpers {
    public static final EffectScope DEFAULT_OBSERVER = new EffectScope();

    /**
     * The callback is not a key. A new callback with an unchanged obj keeps the old EffectHandle,
     * which still holds the old callback.
     */
    public static final void rememberCallback(Object obj, Function1 resultCallback, ComposeContext composer) {
        boolean changed = composer.changed(obj);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinel.EMPTY) {
            remembered = new EffectHandle(resultCallback);
            composer.updateRememberedValue(remembered);
        }
        EffectHandle effectHandle = (EffectHandle) remembered;
    }

    public static final void rememberCallbackWithKeyArray(Object[] objArr, Function1 resultCallback, ComposeContext composer) {
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // Checking the length first means [a] followed by [a, b] is seen as changed even though a
        // itself did not change.
        boolean changed = composer.changedInt(copyOf.length);
        for (Object obj : copyOf) {
            changed |= composer.changed(obj);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinel.EMPTY) {
            composer.updateRememberedValue(new EffectHandle(resultCallback));
        }
    }

    public static final void rememberCallbackWithKeys(Object obj, Object obj2, Function1 resultCallback, ComposeContext composer) {
        // The non-short-circuit | makes both changed checks run on every pass, even when the first
        // already reports a change.
        boolean changed = composer.changed(obj) | composer.changed(obj2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinel.EMPTY) {
            remembered = new EffectHandle(resultCallback);
            composer.updateRememberedValue(remembered);
        }
        EffectHandle effectHandle = (EffectHandle) remembered;
    }

    public static final void rememberComposableCallback(Function2 callback2, Composer composer, Object obj) {
        // This variant takes a Composer instead of a ComposeContext and captures effectContext for
        // the new LaunchedEffectImpl. As in the other helpers, a new callback2 alone does not
        // replace the remembered effect.
        CoroutineContext dispatcher = composer.effectContext;
        boolean changed = composer.changed(obj);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinel.EMPTY) {
            remembered = new androidx.compose.runtime.LaunchedEffectImpl(dispatcher, callback2);
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.LaunchedEffectImpl launched = (androidx.compose.runtime.LaunchedEffectImpl) remembered;
    }

    public static final void rememberComposableCallbackWithKeyArray(Object[] objArr, Function2 callback2, ComposeContext composer) {
        CoroutineContext dispatcher = composer.effectContext;
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        boolean changed = composer.changedInt(copyOf.length);
        for (Object obj : copyOf) {
            changed |= composer.changed(obj);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinel.EMPTY) {
            composer.updateRememberedValue(new androidx.compose.runtime.LaunchedEffectImpl(dispatcher, callback2));
        }
    }

    public static final void rememberComposableCallbackWithKeys(Object obj, Object obj2, Function2 callback2, ComposeContext composer) {
        CoroutineContext dispatcher = composer.effectContext;
        boolean changed = composer.changed(obj) | composer.changed(obj2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinel.EMPTY) {
            remembered = new androidx.compose.runtime.LaunchedEffectImpl(dispatcher, callback2);
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.LaunchedEffectImpl launched = (androidx.compose.runtime.LaunchedEffectImpl) remembered;
    }

    public static final void runEffectInScope(Function0 callback0, ComposeContext composer) {
        composer.recordSideEffect(callback0);
    }

    public static final CoroutineScope rememberCoroutineScope(Composer composer) {
        // A new RememberedCoroutineScope is created on every call. Unlike the other helpers,
        // nothing here stores it in the composer.
        Job.Key.getClass();
        CoroutineContext dispatcher = composer.effectContext;
        return new androidx.compose.runtime.RememberedCoroutineScope(dispatcher);
    }
}
