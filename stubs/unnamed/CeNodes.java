package unnamed;

/** Stand-in: the node factory (see NodeFactory) under this holder's names. */
public final class CeNodes {
    public static final NodeFactory factory = NodeFactory.INSTANCE;

    private CeNodes() {
    }
}
