package unnamed;

/** Stand-in: one of the names under which the tree holds the composer's CompositionLocalMap. */
public interface LocalValues {
    /** The value provided for the local, else its default. */
    Object read(LocalKey key);

    /** A node's current value of a local (CompositionLocalConsumerModifierNode.currentValueOf). */
    static Object read(ViewScope node, LocalKey local) {
        return TimeLimiters.currentValueOf((NodeHolder) node, local);
    }
}
