package unnamed;

/** Stand-in for Compose's DisposableEffectResult: what a disposable effect leaves to run when it leaves. */
public interface DisposableEffectResult {
    void dispose();
}
