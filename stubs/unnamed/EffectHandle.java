package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's DisposableEffectImpl: the effect runs when the value is remembered,
 * and what it returned is disposed when the value is forgotten.
 */
public final class EffectHandle implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult result;

    public EffectHandle(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        this.result = (DisposableEffectResult) this.effect.invoke(RememberHelpers.DEFAULT_OBSERVER);
    }

    @Override
    public void onForgotten() {
        DisposableEffectResult r = this.result;
        this.result = null;
        if (r != null) {
            r.dispose();
        }
    }

    @Override
    public void onAbandoned() {
    }
}
