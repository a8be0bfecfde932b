// Stand-in for Compose UI's LayoutNode as the modifier-node traversals read it: the head of its node chain (nodes.head).
package unnamed;

public class UiNode {
    public final NodeChain nodes = new NodeChain();

    /** The node's chain of Modifier.Nodes. */
    public static final class NodeChain {
        public ModifierNode head;
    }
}
