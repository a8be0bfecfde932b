// Stand-in for a merged static holder of the UI library; here CompositionLocalConsumerModifierNode.currentValueOf.
package unnamed;

public final class TimeLimiters {
    private TimeLimiters() {
    }

    /** The local's value where the node's LayoutNode was emitted (its local map), else the local's default. */
    public static Object currentValueOf(NodeHolder node, LocalKey local) {
        return AppUtils.getCoordinator(node).localValues.read(local);
    }

    /**
     * The wallet list's effects (AppKit's connect-your-wallet route): it reacts to the view model's navigation events with
     * the nav controller and the selection callback. The view model in this tree exposes no such events (its navigator is
     * its own), so there is nothing to collect and the composable emits nothing.
     */
    public static void HandleWalletSelectEffects(ModuleProvider navController, WalletSelectViewModel viewModel,
            WalletCallback onWalletSelected, Composer composer, int changed) {
    }
}
