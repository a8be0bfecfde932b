package unnamed;

/** Stand-in: the node factory (see NodeFactory) under this holder's names. */
public final class ComposeNodeFlag {
    public static final NodeFactory FACTORY = NodeFactory.INSTANCE;

    private ComposeNodeFlag() {
    }
}
