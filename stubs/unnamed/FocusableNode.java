// Stand-in: a focus target node under the tree's other name (see FocusNode).
package unnamed;

public class FocusableNode extends FocusNode {
    /** Whether focus changes are handled. */
    public boolean p0 = true;
    /** Told the new focused state. */
    public kotlin.jvm.functions.Function1<Boolean, ?> t0;
    /** The item pinned while focused, and what a pin is taken from (null: nothing to pin). */
    public ph3 v0;
    public ph3 pinnable;
    /** The node that follows the focused bounds; b1().p0 tells whether it is attached. */
    public FocusableNode w0;
    /** Where focus interactions go, and the focus one still open. */
    public kotlinx.coroutines.flow.MutableSharedFlow<Object> s0;
    public FocusGained u0;

    public kotlinx.coroutines.CoroutineScope I0() {
        return getCoroutineScope();
    }

    public FocusableNode b1() {
        return this;
    }

    /** The focused bounds changed: the bounds follower is invalidated. */
    public void Y0() {
        invalidateFocus();
    }

    public void X0(kotlinx.coroutines.flow.MutableSharedFlow<Object> source, UiInteraction interaction) {
        source.tryEmit(interaction);
    }
}
