// Stand-in for the UI library's MeasureScope as a layout modifier node measures in: its layout direction and whether it looks ahead.
package unnamed;

public interface LayoutMeasureScope extends IntrinsicScope, LookaheadAwareScope {
}
