package unnamed;

/** Stand-in for Compose's CompositionLocalProvider: the content composes with the provided values in force. */
public final class Providers {
    /** The node factory under this holder's name (see NodeFactory). */
    public static final NodeFactory DEFAULT = NodeFactory.INSTANCE;

    private Providers() {
    }

    public static void provide(ProvidedLocal value, Object content, Composer composer, int changed) {
        provide(new Object[]{value}, content, composer, changed);
    }

    public static void provide(Object[] values, Object content, Composer composer, int changed) {
        composer.startProviders(values);
        NodeEmitter.invoke(content, null, composer, changed >> 3 & 14);
        composer.endProviders();
    }
}
