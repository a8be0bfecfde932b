package unnamed;

/** Stand-in: the node factory (see NodeFactory) under this holder's names. */
public final class NodeFactories {
    public static final NodeFactory uiNode = NodeFactory.INSTANCE;
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeFactory COMPANION = NodeFactory.INSTANCE;

    private NodeFactories() {
    }
}
