package unnamed;

/** Stand-in: the node factory (see NodeFactory) under this holder's names. */
public final class ProviderDefaults {
    public static final NodeFactory NODE_FACTORY = NodeFactory.INSTANCE;

    private ProviderDefaults() {
    }
}
