package unnamed;

/** Stand-in: the node factory (see NodeFactory) under this holder's names. */
public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeFactory nodeFactory = NodeFactory.INSTANCE;
    public static final NodeFactory FACTORY = NodeFactory.INSTANCE;

    private LayoutNodes() {
    }
}
