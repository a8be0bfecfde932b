// Stand-in name: Compose's DisposableEffectResult (what an effect leaves to run when it is disposed) as a merged class names it.
package unnamed;

public interface Disposable extends DisposableEffectResult {
}
