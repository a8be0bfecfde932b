// Stand-in for ComposeUiNode.Companion under this name (touched before a node is opened): the node factory.
package unnamed;

public final class ShadowSpec {
    public static final NodeFactory INSTANCE = NodeFactory.COMPANION;

    private ShadowSpec() {
    }
}
