// Stand-in for Compose's VectorComponent: the root group it draws, the callback run when it must be drawn again (f)
// and its intrinsic colour filter as a state (g). The stand-in draws nothing.
package unnamed;

import kotlin.jvm.functions.Function0;

public class VectorComponent {
    public final GroupComponent root;
    public Function0 f;
    public final SnapshotMutableStateImpl g = new SnapshotMutableStateImpl(null, null);

    public VectorComponent(GroupComponent root) {
        this.root = root;
    }

    /** Draws the vector into the scope with the alpha and colour filter (nothing is drawn in the stand-in). */
    public void e(wp1 scope, float alpha, ColorFilter colorFilter) {
    }
}
