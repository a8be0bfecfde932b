// Stand-in for Compose's LookaheadPassDelegate: B0 is notifyChildrenUsingLookaheadCoordinatesWhilePlacing (the placement changed, so children reading lookahead coordinates are marked for relayout).
package unnamed;

public class LookaheadPassDelegate {
    public boolean childrenNeedRelayout;

    public void B0() {
        this.childrenNeedRelayout = true;
    }

    /** alignmentLines: f() is onAlignmentsChanged (the lines are to be computed again). */
    public final AlignmentLines t0 = new AlignmentLines();

    public static final class AlignmentLines {
        public boolean dirty;

        public void f() {
            this.dirty = true;
        }
    }
}
