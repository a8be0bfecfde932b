// Stand-in for Compose UI's LayoutNode as the modifier-node traversals read it: the head of its node chain (nodes.head).
package unnamed;

public class UiNode {
    public final NodeChain nodes = new NodeChain();

    /** The node's chain of Modifier.Nodes. */
    public static final class NodeChain {
        public ModifierNode head;
        /** head and tail under the names the focus search reads (nodes.head, nodes.tail). */
        public ModifierNode f;
        public ModifierNode e;
    }

    /** The owner (view) the node is attached to, or null. */
    public OwnerView owner;
    /** Whether the node is deactivated (kept for reuse, not shown). */
    public boolean isDeactivated;
    /** The node's semantics id. */
    public int semanticsId;
    /** The node's lifecycle state (-4 once it is detached for good). */
    public int lifecycleState;
    /** The layout's id, as focus restoration saves it. */
    public int layoutId;
    /** The composition locals in force where the node was emitted. */
    public CompositionLocalMap localValues = CompositionLocalMap.EMPTY;
    /** The child layout nodes, in order. */
    public final java.util.ArrayList<UiNode> childNodes = new java.util.ArrayList<>();

    /** The children as a vector (a snapshot of childNodes). */
    public ObjectVector children() {
        ObjectVector vector = new ObjectVector(this.childNodes.toArray());
        vector.size = this.childNodes.size();
        return vector;
    }
}
