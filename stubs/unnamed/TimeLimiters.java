// Stand-in for a merged static holder of the UI library; here CompositionLocalConsumerModifierNode.currentValueOf.
package unnamed;

public final class TimeLimiters {
    private TimeLimiters() {
    }

    /** The local's value where the node's LayoutNode was emitted (its local map), else the local's default. */
    public static Object currentValueOf(NodeHolder node, LocalKey local) {
        return AppUtils.getCoordinator(node).localValues.read(local);
    }
}
