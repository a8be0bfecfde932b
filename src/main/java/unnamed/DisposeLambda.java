package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The clickable's DisposableEffect on its interaction source (kind 20): when the effect leaves, a
 * press still pending is reported as cancelled and forgotten.
 */
public final class DisposeLambda implements Function1 {
    public final MutableValueHolder pending;
    public final InteractionKey key;
    public final byte kind;

    public DisposeLambda(MutableValueHolder pending, InteractionKey key, byte kind) {
        this.pending = pending;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
            Object press = this.pending.getValue();
            if (press instanceof PressStarted) {
                this.key.tryEmit(new PressCancelled((PressStarted) press));
                this.pending.setValue(null);
            }
        };
    }
}
