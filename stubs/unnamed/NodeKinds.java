// Stand-in for Compose UI's NodeKind masks: whether a traversal of a node kind starts at the node's own coordinator.
package unnamed;

public final class NodeKinds {
    /** The LayoutAware kind bit: kinds that carry it include the node itself (includeSelfInTraversal). */
    private static final int LAYOUT_AWARE = 128;

    public static boolean includesSelf(int kind) {
        return (kind & LAYOUT_AWARE) != 0;
    }
}
