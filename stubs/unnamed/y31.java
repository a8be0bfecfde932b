// Stand-in for a merged static holder of library composables: d = LazyHorizontalGrid (every item composed at once, each in a group of its key),
// e = a container that composes its content in a box.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class y31 {
    static final MeasurePolicy GRID = new MeasurePolicy("LazyHorizontalGrid");
    static final MeasurePolicy BOX = new MeasurePolicy("Box");

    private y31() {
    }

    /** LazyHorizontalGrid(rows, modifier, state, contentPadding, horizontalArrangement, verticalArrangement, flingBehavior, userScrollEnabled, overscroll, content). */
    public static void d(GridCells rows, e34 modifier, LazyGridState state, ContentPadding contentPadding, HorizontalArrangement horizontal, VerticalArrangement vertical, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscroll,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.list(GRID, modifier, new GridScope(), content, composer);
    }

    /** The container: its content composed inside a box node. */
    public static void e(Object content, Composer composer, int changed) {
        NodeEmitter.layout(composer, BOX, null, BoxScopeInstance.INSTANCE, content, 6);
    }
}
