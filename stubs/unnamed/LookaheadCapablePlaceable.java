// Stand-in for the UI library's LookaheadCapablePlaceable: a placeable (LayoutMeasure) that measures in a
// scope (density, layout direction), with its placing flags and the hooks a lookahead delegate calls. The stand-in lays nothing out.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LookaheadCapablePlaceable extends LayoutMeasure {
    /** isPlacedUnderMotionFrameOfReference. */
    public boolean n0;
    /** isShallowPlacing: only its own position is placed, not its children. */
    public boolean p0;
    /** isPlacingForAlignment. */
    public boolean q0;

    /** parentData. */
    public abstract Object B();

    /** child. */
    public abstract LookaheadCapablePlaceable C0();

    /** coordinates. */
    public abstract LayoutCoordinates E0();

    /** hasMeasureResult. */
    public abstract boolean F0();

    /** layoutNode. */
    public abstract ce3 G0();

    /** measureResult. */
    public abstract mv3 I0();

    /** parent. */
    public abstract LookaheadCapablePlaceable J0();

    /** position. */
    public abstract long K0();

    /** replace: placed again at its position. */
    public abstract void O0();

    /** fontScale. */
    public abstract float Z();

    /** density. */
    public abstract float a();

    /** isLookingAhead. */
    public abstract boolean c0();

    public abstract LayoutDirection getLayoutDirection();

    /** placeAt(position, zIndex, layerBlock). */
    public abstract void i0(long position, float zIndex, Function1 layerBlock);

    @Override
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        i0(position, zIndex, layerBlock);
    }

    /** measuredSize = size (width high, height low). */
    public final void k0(long size) {
        setConstraints(size);
    }

    /** captureRulers(result): the stand-in has no rulers to capture. */
    public void B0(mv3 result) {
    }

    /** invalidateAlignmentLinesFromPositionChange(coordinator): the stand-in keeps no alignment lines owners, so none is told. */
    public static void M0(NodeCoordinator coordinator) {
    }
}
