package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for LayoutNode's constructor reference (ComposeUiNode.Constructor): makes a new node. */
public final class NodeFactory implements Function0, NodeConstructor {
    public static final NodeFactory INSTANCE = new NodeFactory();
    /** ComposeUiNode.Companion as the tree names it: the same factory. */
    public static final NodeFactory COMPANION = INSTANCE;

    private NodeFactory() {
    }

    @Override
    public final Object invoke() {
        return new LayoutNode();
    }
}
