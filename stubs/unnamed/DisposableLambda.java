// Stand-in for the onDispose lambdas of Compose's DisposableEffect merged into one class (LambdaFunction kinds 18, 19, 26
// make them): what the effect leaves to run when it leaves the composition. Kind 10 dismisses the dialog the effect
// showed; kinds 7 and 9 hold a LibraryParams and a SavedState, whose onDispose bodies are not in the tree, and undo nothing.
package unnamed;

import android.app.Dialog;

public final class DisposableLambda implements DisposableEffectResult {
    private final Object target;
    private final byte kind;

    public DisposableLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 10) {
            ((Dialog) this.target).dismiss();
        }
    }
}
