package unnamed;

/** Stand-in: the node factory (see NodeFactory) under this holder's names. */
public final class UiNodes {
    public static final NodeFactory COMPANION = NodeFactory.INSTANCE;
    public static final NodeFactory FACTORY = NodeFactory.INSTANCE;

    private UiNodes() {
    }
}
