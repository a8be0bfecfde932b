// Stand-in: the receiver of a dialog's action content (and of an anchored-drag block: the tree names both so).
package unnamed;

public interface HolderScope {
    /** AnchoredDragScope.dragTo: moves an anchored drag to the offset; a scope that does not drag refuses it. */
    default void dragTo(float newOffset, float lastKnownVelocity) {
        throw new UnsupportedOperationException("dragTo outside an anchored drag");
    }
}
