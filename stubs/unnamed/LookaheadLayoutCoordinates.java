// Stand-in for the UI library's LookaheadLayoutCoordinates: the coordinates of a lookahead delegate (its
// size, and an offset moved by the lookahead positions up to the root; the stand-in's root sits at the window origin).
package unnamed;

public final class LookaheadLayoutCoordinates implements LayoutCoordinates {
    public final LookaheadDelegate lookaheadDelegate;

    public LookaheadLayoutCoordinates(LookaheadDelegate lookaheadDelegate) {
        this.lookaheadDelegate = lookaheadDelegate;
    }

    @Override
    public long getSize() {
        return ((long) this.lookaheadDelegate.width << 32) | (this.lookaheadDelegate.height & 0xFFFFFFFFL);
    }

    /** localToRoot. */
    @Override
    public long Q(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        for (LookaheadDelegate d = this.lookaheadDelegate; d != null; d = d.layoutNode.y0 != null ? d.layoutNode.y0.Z0() : null) {
            x += (int) (d.position >> 32);
            y += (int) d.position;
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public long toWindow(long offset) {
        return Q(offset);
    }
}
