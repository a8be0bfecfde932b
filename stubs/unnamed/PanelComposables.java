// Stand-in for the panel composable that ComposableThunk kind 2 restarts: a box in the given modifier with the content inside
// (the flags, the holder and the interaction source are passed through).
package unnamed;

public final class PanelComposables {
    private static final MeasurePolicy BOX = MeasurePolicy.box(null, false);

    private PanelComposables() {
    }

    public static void render(boolean flag, Modifier2 modifier, ComposableBlock content, boolean secondFlag, ComposableHolder holder, FlowSource interactions,
            ComposeContext composer, int changed) {
        Composer c = composer.startRestartGroup(1437413549);
        NodeEmitter.layout(c, BOX, modifier != null ? modifier : EmptyModifier.INSTANCE, null, content, 0);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableThunk(flag, modifier, content, secondFlag, holder, interactions, changed);
        }
    }
}
