package unnamed;

/** Stand-in: the node factory (see NodeFactory) under this holder's names. */
public final class NodeConstructors {
    public static final NodeFactory LAYOUT_NODE = NodeFactory.INSTANCE;
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;

    private NodeConstructors() {
    }
}
