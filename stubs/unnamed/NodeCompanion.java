// Stand-in for ComposeUiNode.Companion under the name the tree uses (br0.b): the node factory.
package unnamed;

public final class NodeCompanion {
    public static final NodeFactory INSTANCE = NodeFactory.COMPANION;

    private NodeCompanion() {
    }
}
