package unnamed;

/** Stand-in for the result of a disposable effect whose onDispose does nothing. */
public final class EffectResult implements DisposableEffectResult {
    public final int kind;

    public EffectResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
