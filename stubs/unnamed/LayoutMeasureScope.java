// Stand-in for the UI library's MeasureScope as a layout modifier node measures in: its layout direction and whether it looks ahead.
package unnamed;

public interface LayoutMeasureScope extends IntrinsicScope, LookaheadAwareScope {

    /** layout(width, height, alignmentLines, rulers, placementBlock): the measure result of that size (the stand-in places nothing). */
    default LayoutResult layout(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 rulers, kotlin.jvm.functions.Function1 placement) {
        return new LayoutResult(0.0f, 0.0f, width, height);
    }
}
