// Stand-in for the app's pane screen layout (ComposableLambda kind 0): a box node filling the modifier inside the padding; the pane model has no member read here.
package unnamed;

public final class ScreenLayout {
    private static final MeasurePolicy SCREEN = new MeasurePolicy("ScreenLayout");

    private ScreenLayout() {
    }

    public static void content(UiState state, Modifier modifier, PaneContent content, PaddingSpec padding, boolean flag, Composer composer, int changed) {
        NodeEmitter.leaf(composer, SCREEN, PaddingElement.padding(modifier, padding.start, padding.top, padding.end, padding.bottom, 0));
    }
}
